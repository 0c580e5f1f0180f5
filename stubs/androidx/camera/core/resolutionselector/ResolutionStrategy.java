// Stands in for CameraX's ResolutionStrategy: the bound size asked for.
package androidx.camera.core.resolutionselector;

import android.util.Size;

public final class ResolutionStrategy {
    public final Size size;

    // The stand-in camera serves the bound size itself, so no fallback rule is ever needed.
    public ResolutionStrategy(Size size, int fallbackRule) {
        this.size = size;
    }
}
