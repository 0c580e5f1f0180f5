package app.access;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Watches the screen that shows the call camera. When it stops, the camera bound to it stops too,
 * so the peer is told to drop the last picture instead of showing it frozen.
 */
public final class FrameLifecycleObserver implements LifecycleObserver, LifecycleEventObserver {
    public final boolean previewOnly;
    public final CallFrameToken frameToken;
    public final VideoEffect effect;

    public FrameLifecycleObserver(boolean previewOnly, CallFrameToken frameToken, VideoEffect effect) {
        this.previewOnly = previewOnly;
        this.frameToken = frameToken;
        this.effect = effect;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // A preview-only view never sent anything.
        if (event == Lifecycle.Event.ON_STOP && !this.previewOnly) {
            CallRelay.stopIfCurrent(this.frameToken);
        }
    }
}
