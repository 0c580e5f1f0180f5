// Stands in for CameraX's ImageAnalysisConfig (renamed); S is OPTION_BACKPRESSURE_STRATEGY.
package B;

public final class X_2 implements a0_2 {
    public static final String S = "camerax.core.imageAnalysis.backpressureStrategy";

    private final p0_2 config;

    public X_2(p0_2 config) {
        this.config = config;
    }

    @Override
    public p0_2 getConfig() {
        return config;
    }
}
