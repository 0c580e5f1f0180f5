// Stands in for CameraX's PreviewView (renamed): a view that shows what a bound Preview sends it;
// here it keeps the picture, as the stand-in UI draws nothing.
package P;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

public final class k_2 extends FrameLayout {
    public volatile Bitmap picture;

    public k_2(Context context) {
        super(context);
    }

    public final z.Z_2.SurfaceProvider getSurfaceProvider() {
        return shown -> picture = shown;
    }
}
