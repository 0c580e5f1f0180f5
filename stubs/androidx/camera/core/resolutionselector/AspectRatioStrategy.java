// Stands in for CameraX's AspectRatioStrategy.
package androidx.camera.core.resolutionselector;

/**
 * This class carries no ratio or fallback rule, unlike CameraX's, which stores both.
 */
public final class AspectRatioStrategy {
    public static final AspectRatioStrategy RATIO_4_3_FALLBACK_AUTO_STRATEGY = new AspectRatioStrategy();

    private AspectRatioStrategy() {
    }
}
