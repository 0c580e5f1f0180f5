package app.access;

import kotlin.Unit;

/**
 * Permission answers of the conversation screen; kind 2 is the microphone for voice notes. A
 * grant changes nothing here: the next tap on Record starts recording.
 */
public final class PermissionCallbacks extends o3.j_2 implements n3.c_2 {
    public final n3.f_2 translator;
    public final int kind;
    public final m0.T_2 errorText;

    public PermissionCallbacks(n3.f_2 translator, int kind, m0.T_2 errorText) {
        super(1);
        this.translator = translator;
        this.kind = kind;
        this.errorText = errorText;
    }

    @Override
    public final Object j(Object grantedArg) {
        if (!((Boolean) grantedArg).booleanValue()) {
            this.errorText.setValue((String) this.translator.h("Microphone access is needed for voice notes.",
                    "Las notas de voz necesitan acceso al micr\u00f3fono.",
                    "Les messages vocaux n\u00e9cessitent l\u2019acc\u00e8s au micro."));
        }
        return Unit.INSTANCE;
    }
}
