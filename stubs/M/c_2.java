// Stands in for CameraX's ResolutionStrategy (renamed): the bound size asked for.
package M;

import android.util.Size;

public final class c_2 {
    public final Size size;

    // The stand-in camera serves the bound size itself, so no fallback rule is ever needed.
    public c_2(Size size, int fallbackRule) {
        this.size = size;
    }
}
