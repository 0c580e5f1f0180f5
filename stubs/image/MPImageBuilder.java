// Stands in for MediaPipe's BitmapImageContainer (com.google.mediapipe.framework.image), what
// BitmapImageBuilder puts into an MPImage: the Bitmap it wraps.
package image;

import android.graphics.Bitmap;

public final class MPImageBuilder {
    public final Bitmap bitmap;

    public MPImageBuilder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
