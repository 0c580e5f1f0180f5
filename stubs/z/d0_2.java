// Stands in for CameraX's ImageProxy (renamed): one camera frame. The analyzer must close it
// before the camera hands it the next one.
package z;

import android.graphics.Bitmap;

public final class d0_2 implements AutoCloseable {
    private final Bitmap picture;
    private final E_2 holder;

    d0_2(Bitmap picture, E_2 holder) {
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
