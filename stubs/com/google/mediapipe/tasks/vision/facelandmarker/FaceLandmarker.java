// Stands in for MediaPipe's FaceLandmarker (com.google.mediapipe.tasks.vision.facelandmarker).
// Its model can't be had here, so detect finds no face in any image.
package com.google.mediapipe.tasks.vision.facelandmarker;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.TaskRunner;
import com.google.mediapipe.tasks.vision.core.BaseVisionTaskApi;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

public final class FaceLandmarker extends BaseVisionTaskApi {
    public static final List<String> INPUT_STREAMS = List.of("IMAGE:image_in", "NORM_RECT:norm_rect_in");

    public FaceLandmarker(TaskRunner runner) {
        super(runner);
    }

    public FaceLandmarkerResult detect(MPImage image) {
        if (closed) {
            throw new IllegalStateException("The task is closed");
        }
        return new FaceLandmarkerResult(Collections.emptyList(), Optional.of(Collections.emptyList()));
    }
}
