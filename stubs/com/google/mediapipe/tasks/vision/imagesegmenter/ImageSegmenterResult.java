// Stands in for MediaPipe's ImageSegmenterResult: one confidence mask per category, each a float
// per pixel from 0 to 1.
package com.google.mediapipe.tasks.vision.imagesegmenter;

import com.google.mediapipe.framework.image.MPImage;

import java.util.List;
import java.util.Optional;

public final class ImageSegmenterResult {
    private final Optional<List<MPImage>> confidenceMasks;

    public ImageSegmenterResult(Optional<List<MPImage>> confidenceMasks) {
        this.confidenceMasks = confidenceMasks;
    }

    public Optional<List<MPImage>> confidenceMasks() {
        return confidenceMasks;
    }
}
