/*
 * Body of a DisposableEffect that ties session locking to a lifecycle. Each run builds a
 * SessionLockObserver over the same session counter, context, mutex and screen states. It then
 * registers the observer on the lifecycle and returns a DisposableHandle holding both, which the
 * effect keeps as its disposal result. Nothing is copied: the observer gets the same MutableState
 * references the screen reads.
 */
package app.access;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;

import effects.DisposableHandle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.atomic.AtomicLong;

public final class LockObserverEffect extends Lambda implements Function1 {
    /**
     * Lifecycle that each new observer is added to, and that the returned handle is built with.
     */
    public final Lifecycle lifecycle;
    public final AtomicLong sessionGeneration;
    public final Context ctx;
    public final Object accessMutex;
    public final MutableState unlockedState;
    public final MutableState selectedState;
    public final MutableState panelState;
    public final MutableState codeState;
    public final MutableState duressCodeState;
    public final MutableState confirmCodeState;
    public final MutableState errorMessageState;
    public final MutableState refreshCountState;

    public LockObserverEffect(Lifecycle lifecycle, AtomicLong sessionGeneration, Context ctx, Object accessMutex, MutableState unlockedState, MutableState selectedState, MutableState panelState, MutableState codeState, MutableState duressCodeState, MutableState confirmCodeState, MutableState errorMessageState, MutableState refreshCountState) {
        super(1);
        this.lifecycle = lifecycle;
        this.sessionGeneration = sessionGeneration;
        this.ctx = ctx;
        this.accessMutex = accessMutex;
        this.unlockedState = unlockedState;
        this.selectedState = selectedState;
        this.panelState = panelState;
        this.codeState = codeState;
        this.duressCodeState = duressCodeState;
        this.confirmCodeState = confirmCodeState;
        this.errorMessageState = errorMessageState;
        this.refreshCountState = refreshCountState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the DisposableEffect scope, and a null fails here before any observer is
        // registered.
        Intrinsics.checkNotNullParameter(obj, "$this$DisposableEffect");
        SessionLockObserver observer = new SessionLockObserver(this.sessionGeneration, this.ctx, this.accessMutex, this.unlockedState, this.selectedState, this.panelState, this.codeState, this.duressCodeState, this.confirmCodeState, this.errorMessageState, this.refreshCountState);
        Lifecycle lifecycle = this.lifecycle;
        // Each run adds a fresh observer. Removing it depends on the handle returned below for
        // that same run.
        lifecycle.addObserver(observer);
        return new DisposableHandle(lifecycle, 5, observer);
    }
}
