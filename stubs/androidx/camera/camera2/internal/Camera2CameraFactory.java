// Stands in for CameraX's Camera2CameraFactory: mCameraCoordinator is its camera coordinator, whose
// mCameraOperatingMode is 0 unspecified, 1 single or 2 concurrent. The stand-in device has one
// camera at a time.
package androidx.camera.camera2.internal;

public final class Camera2CameraFactory {
    public final Coordinator mCameraCoordinator = new Coordinator();

    public static final class Coordinator {
        public int mCameraOperatingMode;
    }
}
