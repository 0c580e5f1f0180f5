/*
 * A recompose restart callback that calls BridgeScreensKt.PairingScreen again with the captured
 * arguments and changed flags forced.
 */
package app.access;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class RecordingStateLambda extends Lambda implements Function2 {
    /**
     * Both switch branches make the identical call, so any value, including 0, behaves the same.
     */
    public final int variant;
    public final String label;
    public final Function3 content;
    public final Function0 onDismiss;
    public final Function2 action;
    public final int changedFlags;

    public RecordingStateLambda(String label, Function3 content, Function0 onDismiss, ContactInviteAction action, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.label = label;
        this.content = content;
        this.onDismiss = onDismiss;
        // Stored as Function2 but cast back to ContactInviteAction at the call. The constructor
        // only accepts ContactInviteAction, so the cast holds.
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is ORed into the original $changed bits so the restarted call recomposes
                // rather than skips.
                BridgeScreensKt.PairingScreen(this.label, this.content, this.onDismiss, (ContactInviteAction) this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                BridgeScreensKt.PairingScreen(this.label, this.content, this.onDismiss, (ContactInviteAction) this.action, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
