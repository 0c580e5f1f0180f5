// Part of the Compose stand-in: one Activity's composition. It runs the content from the root on
// the main thread, again whenever a state read during a pass is written (from any thread: the
// pass is posted to the main looper), keeps the screen that the last pass recorded, and acts on
// it as a user would: tap a control, type into a field, press back.
package host;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class Composition {
    // The composition running a pass; passes run on the main thread only.
    private static Composition composing;

    public final Activity activity;
    public final Function2 content;
    public final CompositionLocalMap locals;
    public final Composer composer;
    // Main-thread dispatcher and a job that ends with the composition: the effects' coroutines.
    public final CoroutineContext coroutineContext;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final AtomicBoolean scheduled = new AtomicBoolean();
    private final Application.ActivityLifecycleCallbacks lifecycle;
    private volatile Node screen = new Node("screen");
    private List<BackEntry> backHandlers = new ArrayList<>();
    private List<BackEntry> passBackHandlers;
    private boolean dirty;
    private boolean disposed;

    private static final class BackEntry {
        final boolean enabled;
        final Function0 onBack;

        BackEntry(boolean enabled, Function0 onBack) {
            this.enabled = enabled;
            this.onBack = onBack;
        }
    }

    public Composition(Activity activity, Function2 content) {
        this.activity = activity;
        this.content = content;
        Map<Object, Object> values = new HashMap<>();
        values.put(AndroidCompositionLocals_androidKt.LocalContext, activity);
        values.put(AndroidCompositionLocals_androidKt.LocalLifecycleOwner, activity);
        this.locals = new CompositionLocalMap(values);
        this.composer = new Composer(this);
        this.coroutineContext = SupervisorKt.SupervisorJob(null).plus(ExecutorsKt.from(main::post));
        // The composition ends with its Activity.
        this.lifecycle = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == Composition.this.activity) {
                    dispose();
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle state) {
            }
        };
        activity.getApplication().registerActivityLifecycleCallbacks(lifecycle);
    }

    /** The composition running a pass on this thread, or null. */
    static Composition composing() {
        return Looper.myLooper() == Looper.getMainLooper() ? composing : null;
    }

    /** The screen the last pass recorded. */
    public Node screen() {
        return screen;
    }

    /** Runs a pass now; on the main thread. */
    public void recompose() {
        if (disposed) {
            return;
        }
        Composition outer = composing;
        composing = this;
        passBackHandlers = new ArrayList<>();
        try {
            screen = composer.compose(content);
            backHandlers = passBackHandlers;
        } finally {
            composing = outer;
        }
        if (dirty) {
            dirty = false;
            invalidate();
        }
    }

    /** A state this composition read has changed: a pass follows on the main thread. */
    public void invalidate() {
        if (composing() == this) {
            dirty = true;
        } else if (!disposed && scheduled.compareAndSet(false, true)) {
            main.post(() -> {
                scheduled.set(false);
                recompose();
            });
        }
    }

    /** BackHandler: registers onBack for this pass. */
    public void backHandler(boolean enabled, Function0 onBack) {
        passBackHandlers.add(new BackEntry(enabled, onBack));
    }

    /** Taps the control labelled label (in the open dialog, if one is open). */
    public void click(String label) {
        Node target = screen.reachable().findClickable(label);
        if (target == null) {
            throw new IllegalArgumentException("No control labelled \"" + label + "\" on the screen:\n" + screen);
        }
        if (!target.enabled) {
            throw new IllegalStateException("\"" + label + "\" is disabled");
        }
        if (target.onCheckedChange != null) {
            target.onCheckedChange.invoke(!target.checked);
        } else {
            target.onClick.invoke();
        }
    }

    /** Replaces the text of the field labelled label with text. */
    public void type(String label, String text) {
        Node field = screen.reachable().findField(label);
        if (field == null) {
            throw new IllegalArgumentException("No field labelled \"" + label + "\" on the screen:\n" + screen);
        }
        if (!field.enabled) {
            throw new IllegalStateException("\"" + label + "\" is disabled");
        }
        field.onValueChange.invoke(text);
    }

    /**
     * Presses back: an open dialog is dismissed, else the last enabled BackHandler composed takes
     * it, else the Activity does (and finishes).
     */
    public void back() {
        Node reachable = screen.reachable();
        if (reachable != screen && reachable.onDismiss != null) {
            reachable.onDismiss.invoke();
            return;
        }
        for (int i = backHandlers.size() - 1; i >= 0; i--) {
            if (backHandlers.get(i).enabled) {
                backHandlers.get(i).onBack.invoke();
                return;
            }
        }
        activity.onBackPressed();
    }

    /** Forgets everything remembered (disposing effects, cancelling scopes); no pass follows. */
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycle);
        composer.disposeAll();
        JobKt.cancel(coroutineContext, null);
        Compose.forget(this);
    }
}
