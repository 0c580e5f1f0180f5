/*
 * Compose content lambda that shows the label of one access-code field, picked by the kind given
 * at construction, in the language held by the shared state.
 */
package app.access;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Labels of the access-code fields: 0 the access code, 1 the duress code, any other the
 * confirmation.
 */
public final class FieldLabel extends Lambda implements Function2 {
    public final MutableState language;
    public final int kind;

    public FieldLabel(MutableState language, int kind) {
        super(2);
        this.language = language;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the changed bits report nothing new and the composer may skip, the label from the
        // last composition is kept; otherwise it is looked up again from language.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String label;
            // Any kind other than 0 or 1, negative ones included, falls to the confirmation label;
            // for example, kind 2 gives the English text Confirm access code.
            switch (this.kind) {
                case 0:
                    // translate is given the English, Spanish and French text of each label, in
                    // that order.
                    label = BridgeScreensKt.translate(this.language, "Access code", "C\u00f3digo de acceso", "Code d\u2019acc\u00e8s");
                    break;
                case 1:
                    label = BridgeScreensKt.translate(this.language, "Duress code", "C\u00f3digo de coacci\u00f3n", "Code de contrainte");
                    break;
                default:
                    label = BridgeScreensKt.translate(this.language, "Confirm access code", "Confirma el c\u00f3digo", "Confirmez le code");
                    break;
            }
            TextKt.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
