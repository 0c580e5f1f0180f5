package app.access;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Permission answers of the conversation screen; kind 2 is the microphone for voice notes. A
 * grant changes nothing here: the next tap on Record starts recording.
 */
public final class PermissionCallbacks extends Lambda implements Function1 {
    public final Function3 translator;
    public final int kind;
    public final MutableState errorText;

    public PermissionCallbacks(Function3 translator, int kind, MutableState errorText) {
        super(1);
        this.translator = translator;
        this.kind = kind;
        this.errorText = errorText;
    }

    @Override
    public final Object invoke(Object grantedArg) {
        if (!((Boolean) grantedArg).booleanValue()) {
            this.errorText.setValue(this.translator.invoke("Microphone access is needed for voice notes.",
                    "Las notas de voz necesitan acceso al micr\u00f3fono.",
                    "Les messages vocaux n\u00e9cessitent l\u2019acc\u00e8s au micro."));
        }
        return Unit.INSTANCE;
    }
}
