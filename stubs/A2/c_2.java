// Stands in for a renamed, merged holder of library helpers: CameraX's Threads.checkMainThread,
// which unbinding a camera use case runs first.
package A2;

import android.os.Looper;

public final class c_2 {
    private c_2() {
    }

    public static void g() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
