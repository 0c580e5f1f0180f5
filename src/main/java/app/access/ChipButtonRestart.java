package app.access;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart block of BridgeScreensKt.ChipButton (kind 5): draws the button again with its label and
 * click.
 */
public final class ChipButtonRestart extends Lambda implements Function2 {
    public final int changed;
    public final int kind;
    public final String label;
    public final Function0 onClick;

    public ChipButtonRestart(int changed, int kind, String label, Function0 onClick) {
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        BridgeScreensKt.ChipButton(this.label, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
