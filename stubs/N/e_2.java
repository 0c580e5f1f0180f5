// Stands in for CameraX's use case builders (renamed, R8-merged with an int variant: 6 Preview,
// 4 ImageAnalysis); b is the builder's MutableOptionsBundle.
package N;

import androidx.camera.core.impl.MutableOptionsBundle;

public final class e_2 {
    public final MutableOptionsBundle b = new MutableOptionsBundle();

    public e_2(int variant) {
    }
}
