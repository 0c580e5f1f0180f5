/*
 * Recomposes the bridge inbox screen when Compose reruns its restart scope.
 */
package app.access;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart block of BridgeInboxScreen (kind 1): draws the inbox again when its state changes.
 */
public final class ScreenRestart extends Lambda implements Function2 {
    public final int changed;
    public final int kind;

    public ScreenRestart(int changed, int kind) {
        super(2);
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // Setting bit 1 forces this rerun to recompose instead of skipping, and updateChangedFlags
        // adjusts the stored flags for the new call.
        BridgeScreensKt.BridgeInboxScreen(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
