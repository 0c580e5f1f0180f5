/*
 * A recompose restart callback. Each time Compose restarts this scope, it calls
 * BridgeScreensKt.PrivacyScreen again with the arguments captured at first composition.
 */
package app.access;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PlayerControlLambda extends Lambda implements Function2 {
    public final Function3 content;
    public final boolean enabled;
    public final Function0 onBack;
    public final Function0 settings;
    /**
     * The $changed bits from the original call. Bit 0 is ORed in on restart to force recomposition
     * instead of skipping.
     */
    public final int changedFlags;

    public PlayerControlLambda(Function3 content, boolean enabled, Function0 onBack, LockAction settings, int changedFlags) {
        super(2);
        this.content = content;
        this.enabled = enabled;
        this.onBack = onBack;
        this.settings = settings;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BridgeScreensKt.PrivacyScreen(this.content, this.enabled, this.onBack, (LockAction) this.settings, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
