package app.access;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Restart block of the call screen (kind 7): draws CallScreen again with its arguments. */
public final class CallScreenRestart extends Lambda implements Function2 {
    public final ActiveCallSession call;
    public final Function3 translator;
    public final Function0 onChanged;
    public final int changed;
    public final int kind;

    public CallScreenRestart(ActiveCallSession call, Function3 translator, Function0 onChanged, int changed, int kind) {
        super(2);
        this.call = call;
        this.translator = translator;
        this.onChanged = onChanged;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        BridgeScreensKt.CallScreen(this.call, this.translator, this.onChanged, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
