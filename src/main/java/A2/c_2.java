package A2;

import android.os.Looper;

/**
 * Helpers the shrinker merged into one class; here CameraX's Threads.checkMainThread, which
 * unbinding a camera use case runs first.
 */
public final class c_2 {
    private c_2() {
    }

    public static void g() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
