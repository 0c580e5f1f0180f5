// Stands in for CameraX's CameraX instance (renamed): f is its camera factory.
package z;

public final class r_2 {
    public final s.l_2 f = new s.l_2();
}
