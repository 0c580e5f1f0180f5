package effects;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/**
 * What LockObserverEffect's DisposableEffect leaves behind (kind 5): when the screen leaves, its
 * lock observer comes off the lifecycle, so a stopped screen that is gone locks nothing.
 */
public final class DisposableHandle implements DisposableEffectResult {
    public final Lifecycle lifecycle;
    public final int kind;
    public final LifecycleObserver observer;

    public DisposableHandle(Lifecycle lifecycle, int kind, LifecycleObserver observer) {
        this.lifecycle = lifecycle;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        this.lifecycle.removeObserver(this.observer);
    }
}
