// Stands in for MediaPipe's FaceLandmarker (com.google.mediapipe.tasks.vision.facelandmarker).
// Its model can't be had here, so detect finds no face in any image.
package landmarker;

import com.google.mediapipe.tasks.core.a_2;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import image.ImageHandle;
import vision.ResourceHolder;

public final class FaceLandmarker extends ResourceHolder {
    public static final List<String> INPUT_STREAMS = List.of("IMAGE:image_in", "NORM_RECT:norm_rect_in");

    public FaceLandmarker(a_2 runner) {
        super(runner);
    }

    public FaceLandmarkerResult detect(ImageHandle image) {
        if (closed) {
            throw new IllegalStateException("The task is closed");
        }
        return new FaceLandmarkerResult(Collections.emptyList(), Optional.of(Collections.emptyList()));
    }
}
