// Stands in for CameraX's Camera2CameraFactory (renamed): b is its camera coordinator, whose e is
// the camera operating mode (0 unspecified, 1 single, 2 concurrent). The stand-in device has one
// camera at a time.
package s;

public final class l_2 {
    public final Coordinator b = new Coordinator();

    public static final class Coordinator {
        public int e;
    }
}
