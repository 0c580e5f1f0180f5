// Stands in for MediaPipe's ByteBufferExtractor (com.google.mediapipe.framework.image): the
// pixels of a buffer-backed MPImage, read from the start.
package com.google.mediapipe.framework.image;

import java.nio.ByteBuffer;

public final class ByteBufferExtractor {
    private ByteBufferExtractor() {
    }

    public static ByteBuffer extract(MPImage image) {
        if (!(image.container instanceof ByteBuffer)) {
            throw new IllegalArgumentException("Extracting ByteBuffer from an MPImage created by objects other than ByteBuffer is not supported");
        }
        ByteBuffer buffer = ((ByteBuffer) image.container).duplicate();
        buffer.rewind();
        return buffer.order(((ByteBuffer) image.container).order());
    }
}
