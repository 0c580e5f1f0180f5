// Stands in for CameraX's AndroidImageReaderProxy: the ImageReader a reader proxy wraps.
package androidx.camera.core;

import android.media.ImageReader;

public final class AndroidImageReaderProxy {
    public final ImageReader reader;

    public AndroidImageReaderProxy(ImageReader reader) {
        this.reader = reader;
    }
}
