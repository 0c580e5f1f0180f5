/*
 * Lifecycle observer that locks the session when its lifecycle stops. It holds references to the
 * session counter, context, mutex and the screen's MutableState objects. On ON_STOP it passes all
 * of them to BridgeScreensKt.lockSession, handing over the very state objects the screen reads.
 */
package app.access;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicLong;

public final class SessionLockObserver implements LifecycleEventObserver {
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

    /**
     * Arguments are stored as given, in the same order lockSession takes them.
     */
    public SessionLockObserver(AtomicLong sessionGeneration, Context ctx, Object accessMutex, MutableState unlockedState, MutableState selectedState, MutableState panelState, MutableState codeState, MutableState duressCodeState, MutableState confirmCodeState, MutableState errorMessageState, MutableState refreshCountState) {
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
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_STOP locks; for an activity, that is when it stops being visible. All other
        // events, including ON_PAUSE and ON_DESTROY, are ignored.
        if (event == Lifecycle.Event.ON_STOP) {
            BridgeScreensKt.lockSession(this.sessionGeneration, this.ctx, this.accessMutex, this.unlockedState, this.selectedState, this.panelState, this.codeState, this.duressCodeState, this.confirmCodeState, this.errorMessageState, this.refreshCountState);
        }
    }
}
