// Stands in for CameraX's ResolutionSelector (renamed).
package M;

public final class b_2 {
    public final c_2 resolutionStrategy;

    public b_2(a_2 aspectRatioStrategy, c_2 resolutionStrategy, int allowedResolutionMode) {
        this.resolutionStrategy = resolutionStrategy;
    }
}
