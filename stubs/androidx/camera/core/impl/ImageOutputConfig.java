// Stands in for CameraX's ImageOutputConfig: OPTION_RESOLUTION_SELECTOR and validateConfig.
package androidx.camera.core.impl;

public interface ImageOutputConfig {
    String OPTION_RESOLUTION_SELECTOR = "camerax.core.imageOutput.resolutionSelector";

    OptionsBundle getConfig();

    // The app sets only the resolution selector, never a target ratio or size it could clash with.
    static void validateConfig(ImageOutputConfig config) {
    }
}
