// Stands in for CameraX's ResolutionSelector.
package androidx.camera.core.resolutionselector;

import androidx.camera.core.resolutionselector.AspectRatioStrategy;

/**
 * Only the resolution strategy is kept here; CameraX also keeps the aspect ratio strategy and
 * allowed resolution mode.
 */
public final class ResolutionSelector {
    public final ResolutionStrategy resolutionStrategy;

    public ResolutionSelector(AspectRatioStrategy aspectRatioStrategy, ResolutionStrategy resolutionStrategy, int allowedResolutionMode) {
        this.resolutionStrategy = resolutionStrategy;
    }
}
