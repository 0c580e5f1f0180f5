// Stands in for MediaPipe's ImageSegmenter (com.google.mediapipe.tasks.vision.imagesegmenter).
// Its model can't be had here, so segment finds no person: one mask, all background (0).
package com.google.mediapipe.tasks.vision.imagesegmenter;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.TaskRunner;
import com.google.mediapipe.tasks.vision.core.BaseVisionTaskApi;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Optional;

/**
 * segment reads only the image's size: four bytes, one float, per pixel, so 640 by 480 gives
 * 1,228,800 zeroed bytes.
 */
public final class ImageSegmenter extends BaseVisionTaskApi {
    public static final List<String> INPUT_STREAMS = List.of("IMAGE:image_in", "NORM_RECT:norm_rect_in");
    public boolean hasResultListener;

    public ImageSegmenter(TaskRunner runner) {
        super(runner);
    }

    public ImageSegmenterResult segment(MPImage image) {
        if (closed) {
            throw new IllegalStateException("The task is closed");
        }
        int width = image.getWidth();
        int height = image.getHeight();
        ByteBuffer mask = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        return new ImageSegmenterResult(Optional.of(List.of(new MPImage(mask, width, height))));
    }
}
