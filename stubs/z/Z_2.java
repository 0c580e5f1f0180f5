// Stands in for CameraX's Preview (renamed, with setSurfaceProvider as B): p is the executor the
// surface provider is called on, w the default one (the main thread). While its camera runs, the
// surface provider is shown the camera's picture, and null when it stops.
package z;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class Z_2 extends l0_2 {
    public static final Executor w = command -> new Handler(Looper.getMainLooper()).post(command);

    public Executor p = w;
    volatile SurfaceProvider surfaceProvider;
    // The picture last handed to the surface provider.
    Bitmap shown;

    public Z_2(B.q0_2 config) {
    }

    public final void B(SurfaceProvider provider) {
        surfaceProvider = provider;
        // A preview with somewhere to show frames is active, as in CameraX.
        c = provider == null ? 2 : 1;
        n();
    }

    public final void show(Bitmap picture) {
        SurfaceProvider provider = surfaceProvider;
        if (provider == null || shown == picture) {
            return;
        }
        shown = picture;
        p.execute(() -> provider.show(picture));
    }

    public interface SurfaceProvider {
        void show(Bitmap picture);
    }
}
