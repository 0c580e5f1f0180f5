// Stands in for MediaPipe's MPImage (com.google.mediapipe.framework.image.MPImage): an image of
// a given size held by a container, a Bitmap for inputs or a float buffer for result masks.
package com.google.mediapipe.framework.image;

import java.nio.ByteBuffer;

public final class MPImage implements AutoCloseable {
    public final Object container;
    public final int width;
    public final int height;

    public MPImage(BitmapImageContainer container, int width, int height) {
        this.container = container;
        this.width = width;
        this.height = height;
    }

    public MPImage(ByteBuffer container, int width, int height) {
        this.container = container;
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public void close() {
    }
}
