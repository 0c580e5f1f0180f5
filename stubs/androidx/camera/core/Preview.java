// Stands in for CameraX's Preview: mSurfaceProviderExecutor is the executor the surface provider
// is called on, DEFAULT_SURFACE_PROVIDER_EXECUTOR the default one (the main thread). While its
// camera runs, the surface provider is shown the camera's picture, and null when it stops.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.PreviewConfig;

import java.util.concurrent.Executor;

public final class Preview extends UseCase {
    public static final Executor DEFAULT_SURFACE_PROVIDER_EXECUTOR = command -> new Handler(Looper.getMainLooper()).post(command);

    public Executor mSurfaceProviderExecutor = DEFAULT_SURFACE_PROVIDER_EXECUTOR;
    volatile SurfaceProvider surfaceProvider;
    // The picture last handed to the surface provider.
    Bitmap shown;

    public Preview(PreviewConfig config) {
    }

    public final void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
        // A preview with somewhere to show frames is active, as in CameraX.
        mState = provider == null ? 2 : 1;
        notifyState();
    }

    public final void show(Bitmap picture) {
        SurfaceProvider provider = surfaceProvider;
        if (provider == null || shown == picture) {
            return;
        }
        shown = picture;
        mSurfaceProviderExecutor.execute(() -> provider.show(picture));
    }

    public interface SurfaceProvider {
        void show(Bitmap picture);
    }

    /** Preview.Builder: the settings a Preview is made with. */
    public static final class Builder {
        private final MutableOptionsBundle mutableConfig = new MutableOptionsBundle();

        public MutableOptionsBundle getMutableConfig() {
            return mutableConfig;
        }
    }
}
