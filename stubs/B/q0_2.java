// Stands in for CameraX's PreviewConfig (renamed).
package B;

public final class q0_2 implements a0_2 {
    private final p0_2 config;

    public q0_2(p0_2 config) {
        this.config = config;
    }

    @Override
    public p0_2 getConfig() {
        return config;
    }
}
