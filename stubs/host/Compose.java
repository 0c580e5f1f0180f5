// Part of the Compose stand-in: setContent for an Activity (androidx.activity.compose's
// ComponentActivity.setContent hands on to it) and the way in for tests and the harness to each
// Activity's screen.
package host;

import android.app.Activity;
import kotlin.jvm.functions.Function2;

import java.util.Map;
import java.util.WeakHashMap;

public final class Compose {
    private static final Map<Activity, Composition> COMPOSITIONS = new WeakHashMap<>();

    private Compose() {
    }

    /** Composes content as activity's screen, replacing what it showed; on the main thread. */
    public static Composition setContent(Activity activity, Function2 content) {
        Composition old;
        synchronized (COMPOSITIONS) {
            old = COMPOSITIONS.get(activity);
        }
        if (old != null) {
            old.dispose();
        }
        Composition composition = new Composition(activity, content);
        synchronized (COMPOSITIONS) {
            COMPOSITIONS.put(activity, composition);
        }
        composition.recompose();
        return composition;
    }

    /** activity's composition, or null when it has set no content (or has been destroyed). */
    public static Composition of(Activity activity) {
        synchronized (COMPOSITIONS) {
            return COMPOSITIONS.get(activity);
        }
    }

    static void forget(Composition composition) {
        synchronized (COMPOSITIONS) {
            if (COMPOSITIONS.get(composition.activity) == composition) {
                COMPOSITIONS.remove(composition.activity);
            }
        }
    }
}
