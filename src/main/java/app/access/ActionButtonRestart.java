/*
 * Redraws BridgeScreensKt.ActionButton when Compose restarts its scope. The captured label,
 * enabled flag, click handler and changed bits are passed back, together with the composer that
 * the runtime supplies.
 */
package app.access;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart block of BridgeScreensKt.ActionButton: draws the button again with its label, enabled
 * flag and click.
 */
public final class ActionButtonRestart extends Lambda implements Function2 {
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    public ActionButtonRestart(String label, boolean enabled, Function0 onClick, int changed) {
        super(2);
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // changedArg is only unboxed, so a non-Number value throws. The flags passed on come from
        // the captured changed value with its lowest bit set and then adjusted by
        // updateChangedFlags.
        BridgeScreensKt.ActionButton(this.label, this.enabled, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
