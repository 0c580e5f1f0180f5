// Stands in for CameraX's ImageAnalysisConfig.
package androidx.camera.core.impl;

public final class ImageAnalysisConfig implements ImageOutputConfig {
    public static final String OPTION_BACKPRESSURE_STRATEGY = "camerax.core.imageAnalysis.backpressureStrategy";

    private final OptionsBundle config;

    public ImageAnalysisConfig(OptionsBundle config) {
        this.config = config;
    }

    @Override
    public OptionsBundle getConfig() {
        return config;
    }
}
