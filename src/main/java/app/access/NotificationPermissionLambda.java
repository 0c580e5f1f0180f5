/*
 * Two Compose callbacks that share one class, chosen by variant. Variant 0 takes a Boolean, and on
 * false it stores English, Spanish and French notice text, produced by BridgeScreensKt.translate
 * with primaryState, into secondaryState. Any other variant takes a String, stores it in
 * primaryState and sets secondaryState to false.
 */
package app.access;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationPermissionLambda extends Lambda implements Function1 {
    /**
     * 0 selects the Boolean handler, and every other value selects the String handler.
     */
    public final int variant;
    public final MutableState primaryState;
    public final MutableState secondaryState;

    public NotificationPermissionLambda(MutableState primaryState, MutableState secondaryState, int variant) {
        super(1);
        this.variant = variant;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        MutableState primaryState = this.primaryState;
        MutableState secondaryState = this.secondaryState;
        switch (i) {
            case 0:
                // Only false writes the notice. True leaves secondaryState untouched, and a
                // non-Boolean argument throws ClassCastException.
                if (!((Boolean) obj).booleanValue()) {
                    secondaryState.setValue(BridgeScreensKt.translate(primaryState, "Notifications are off. You can enable them in Settings.", "Las notificaciones est\u00e1n desactivadas. Puedes activarlas en Ajustes.", "Les notifications sont d\u00e9sactiv\u00e9es. Vous pouvez les activer dans R\u00e9glages."));
                }
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // The primary state is written before the secondary state is reset to false.
                primaryState.setValue(str);
                secondaryState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
