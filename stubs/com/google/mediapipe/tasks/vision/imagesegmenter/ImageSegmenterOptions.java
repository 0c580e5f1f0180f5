// Stands in for MediaPipe's ImageSegmenterOptions (the image running mode is implied; the output
// flags are not kept, as segment always gives one confidence mask).
package com.google.mediapipe.tasks.vision.imagesegmenter;

import com.google.mediapipe.tasks.core.BaseOptions;

import java.util.Optional;

public final class ImageSegmenterOptions {
    public final BaseOptions baseOptions;
    public final Optional resultListener;
    public final Optional errorListener;

    public ImageSegmenterOptions(BaseOptions baseOptions, boolean outputConfidenceMasks, boolean outputCategoryMask, Optional resultListener, Optional errorListener) {
        this.baseOptions = baseOptions;
        this.resultListener = resultListener;
        this.errorListener = errorListener;
    }
}
