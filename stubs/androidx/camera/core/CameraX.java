// Stands in for CameraX's CameraX instance: mCameraFactory is its camera factory.
package androidx.camera.core;

import androidx.camera.camera2.internal.Camera2CameraFactory;

public final class CameraX {
    public final Camera2CameraFactory mCameraFactory = new Camera2CameraFactory();
}
