// Stands in for CameraX's ImageAnalysisAbstractAnalyzer (renamed) with the keep-only-latest
// strategy: R is the analyzer, X its executor, i0 their lock; c() is clearCache. One frame is with
// the analyzer at a time; the newest one that came meanwhile waits until it is closed.
package z;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class E_2 {
    public final Object i0 = new Object();
    public x_2 R;
    public Executor X;
    private d0_2 inFlight;
    private d0_2 waiting;

    public final void c() {
        synchronized (i0) {
            waiting = null;
        }
    }

    /** Called by the camera for each frame. */
    public final void offer(Bitmap picture) {
        d0_2 image = new d0_2(picture, this);
        synchronized (i0) {
            if (R == null) {
                return;
            }
            if (inFlight != null) {
                waiting = image;
                return;
            }
            inFlight = image;
        }
        send(image);
    }

    final void closed(d0_2 image) {
        d0_2 next;
        synchronized (i0) {
            if (inFlight != image) {
                return;
            }
            next = R == null ? null : waiting;
            inFlight = next;
            waiting = null;
        }
        if (next != null) {
            send(next);
        }
    }

    private void send(d0_2 image) {
        x_2 analyzer;
        Executor executor;
        synchronized (i0) {
            analyzer = R;
            executor = X;
        }
        if (analyzer == null) {
            closed(image);
            return;
        }
        try {
            executor.execute(() -> analyzer.b(image));
        } catch (RejectedExecutionException e) {
            // The executor was shut down with the analyzer still set: the frame is dropped.
            closed(image);
        }
    }
}
