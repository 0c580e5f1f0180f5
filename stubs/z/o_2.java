// Stands in for CameraX's CameraSelector (renamed): b is DEFAULT_FRONT_CAMERA, c DEFAULT_BACK_CAMERA.
// The stand-in device shows the same picture through either lens.
package z;

public final class o_2 {
    public static final o_2 b = new o_2();
    public static final o_2 c = new o_2();

    private o_2() {
    }
}
