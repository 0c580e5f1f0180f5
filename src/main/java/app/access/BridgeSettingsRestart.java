/*
 * Lets Compose redraw BridgeSettingsScreen on its own when its restart scope is invalidated. It
 * replays the translator, hideBridges flag, refreshKey and onChanged captured at the first call,
 * using the composer the runtime passes in.
 */
package app.access;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Restart block of BridgeSettingsScreen: draws it again with the arguments it was called with. */
public final class BridgeSettingsRestart extends Lambda implements Function2 {
    public final Function3 translator;
    public final boolean hideBridges;
    public final int refreshKey;
    public final Function0 onChanged;
    public final int changed;

    public BridgeSettingsRestart(Function3 translator, boolean hideBridges, int refreshKey, Function0 onChanged, int changed) {
        super(2);
        this.translator = translator;
        this.hideBridges = hideBridges;
        this.refreshKey = refreshKey;
        this.onChanged = onChanged;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // The captured changed flags gain bit 1 and go through updateChangedFlags before the call.
        // The incoming changedArg is unboxed, but its value is not passed on.
        BridgeScreensKt.BridgeSettingsScreen(this.translator, this.hideBridges, this.refreshKey, this.onChanged,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
