/*
 * Acts on the camera permission answer for scanning an invitation. A refusal leaves a translated
 * message that points to pasting instead; a grant opens the scanner only if the space checks still
 * pass.
 */
package app.access;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The camera permission's answer for "Scan invitation": the scanner opens only while the space is
 * unlocked and the persona that opened the pairing screen is still the active one.
 */
public final class ScanPermissionCallback extends Lambda implements Function1 {
    public final Context context;
    public final String personaId;
    public final Function3 translator;
    public final MutableState scannerOpen;
    public final MutableState scanError;

    public ScanPermissionCallback(Context context, String personaId, Function3 translator, MutableState scannerOpen, MutableState scanError) {
        super(1);
        this.context = context;
        this.personaId = personaId;
        this.translator = translator;
        this.scannerOpen = scannerOpen;
        this.scanError = scanError;
    }

    @Override
    public final Object invoke(Object grantedArg) {
        // The launcher delivers the answer as a boxed Boolean.
        boolean granted = (Boolean) grantedArg;
        if (!granted) {
            // The translator gets the English, Spanish and French texts and returns the one to
            // show.
            this.scanError.setValue(this.translator.invoke("Camera access is needed to scan an invitation. You can paste it instead.",
                    "Se necesita la c\u00e1mara para escanear una invitaci\u00f3n. Tambi\u00e9n puedes pegarla.",
                    "L\u2019acc\u00e8s \u00e0 la cam\u00e9ra est n\u00e9cessaire pour scanner une invitation. Vous pouvez aussi la coller."));
            return Unit.INSTANCE;
        }
        Context context = this.context;
        // The dialog can stay open a while, so lock, decoy mode and the active persona are checked
        // again here; if any has changed, the grant does nothing.
        if (!LockState.isLocked(context) && !PersonaManager.isDecoyMode(context)
                && PersonaManager.activePersona(context).personaId.equals(this.personaId)) {
            // Clears an earlier refusal message before opening.
            this.scanError.setValue(null);
            this.scannerOpen.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
