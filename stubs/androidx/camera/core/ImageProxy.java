// Stands in for CameraX's ImageProxy: one camera frame. The analyzer must close it
// before the camera hands it the next one.
package androidx.camera.core;

import android.graphics.Bitmap;
import androidx.camera.core.ImageAnalysisAbstractAnalyzer;

public final class ImageProxy implements AutoCloseable {
    private final Bitmap picture;
    private final ImageAnalysisAbstractAnalyzer holder;

    ImageProxy(Bitmap picture, ImageAnalysisAbstractAnalyzer holder) {
        this.picture = picture;
        this.holder = holder;
    }

    public int getWidth() {
        return picture.getWidth();
    }

    public int getHeight() {
        return picture.getHeight();
    }

    /** The frame's pixels, as a bitmap of the caller's own. */
    public Bitmap toBitmap() {
        return picture.copy(Bitmap.Config.ARGB_8888, false);
    }

    @Override
    public void close() {
        holder.closed(this);
    }
}
