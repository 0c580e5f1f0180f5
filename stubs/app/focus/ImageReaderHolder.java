// Stands in for CameraX's AndroidImageReaderProxy: the ImageReader a reader proxy wraps.
package app.focus;

import android.media.ImageReader;

public final class ImageReaderHolder {
    public final ImageReader reader;

    public ImageReaderHolder(ImageReader reader) {
        this.reader = reader;
    }
}
