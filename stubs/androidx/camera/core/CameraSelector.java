// Stands in for CameraX's CameraSelector: DEFAULT_FRONT_CAMERA and DEFAULT_BACK_CAMERA.
// The stand-in device shows the same picture through either lens.
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
