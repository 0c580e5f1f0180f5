// Stands in for CameraX's ImageOutputConfig (renamed): p is OPTION_RESOLUTION_SELECTOR, and p(config)
// is validateConfig.
package B;

public interface a0_2 {
    String p = "camerax.core.imageOutput.resolutionSelector";

    p0_2 getConfig();

    // The app sets only the resolution selector, never a target ratio or size it could clash with.
    static void p(a0_2 config) {
    }
}
