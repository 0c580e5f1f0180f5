package effects;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.access.AppTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import uniffi.ghostbeacon.SafetyCore;

/**
 * Restart block of AppTheme.renderSafetyCore (kind 7): draws it again with the same core.
 */
public final class ScopeBlock extends Lambda implements Function2 {
    public final SafetyCore core;
    public final int changed;
    public final int kind;

    public ScopeBlock(SafetyCore core, int changed, int kind) {
        super(2);
        this.core = core;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        AppTheme.renderSafetyCore(this.core, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
