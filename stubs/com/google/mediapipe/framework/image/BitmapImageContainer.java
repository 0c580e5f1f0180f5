// Stands in for MediaPipe's BitmapImageContainer (com.google.mediapipe.framework.image), what
// BitmapImageBuilder puts into an MPImage: the Bitmap it wraps.
package com.google.mediapipe.framework.image;

import android.graphics.Bitmap;

public final class BitmapImageContainer {
    public final Bitmap bitmap;

    public BitmapImageContainer(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
