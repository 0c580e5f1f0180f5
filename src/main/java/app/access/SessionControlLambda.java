/*
 * Keeps the seven arguments from the scope's first composition and forwards them unchanged each
 * time Compose restarts the scope. Bit 0 is set in the changed flags so the restart is forced.
 */
package app.access;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Recompose callback that calls the call camera view (Helpers.CallCameraView) with the captured arguments.
 */
public final class SessionControlLambda extends Lambda implements Function2 {
    public final boolean enabled;
    public final Function1 onChange;
    public final VideoEffect effects;
    public final boolean isVideo;
    public final int level;
    public final Modifier nav;
    /**
     * The caller's $changed bits, reused for every restart.
     */
    public final int changedFlags;

    public SessionControlLambda(boolean isVideo, Modifier nav, VideoEffect videoEffect, int level, boolean enabled, Function1 onChange, int changedFlags) {
        super(2);
        this.isVideo = isVideo;
        this.nav = nav;
        this.effects = videoEffect;
        this.level = level;
        this.enabled = enabled;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Helpers.CallCameraView(this.isVideo, this.nav, this.effects, this.level, this.enabled, this.onChange, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
