// Stands in for CameraX's PreviewView: a view that shows what a bound Preview sends it;
// here it keeps the picture, as the stand-in UI draws nothing.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import androidx.camera.core.Preview;

public final class PreviewView extends FrameLayout {
    public volatile Bitmap picture;

    public PreviewView(Context context) {
        super(context);
    }

    public final Preview.SurfaceProvider getSurfaceProvider() {
        return shown -> picture = shown;
    }
}
