// Stands in for MediaPipe's FaceLandmarkerResult: per detected face, its landmarks and (when
// asked for) its blendshape scores.
package com.google.mediapipe.tasks.vision.facelandmarker;

import com.google.mediapipe.tasks.components.containers.Category;
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;

import java.util.List;
import java.util.Optional;

/**
 * Unlike MediaPipe's result, this stub carries no transformation matrixes or timestamp, only
 * landmarks and blendshapes.
 */
public final class FaceLandmarkerResult {
    private final List<List<NormalizedLandmark>> faceLandmarks;
    private final Optional<List<List<Category>>> faceBlendshapes;

    public FaceLandmarkerResult(List<List<NormalizedLandmark>> faceLandmarks, Optional<List<List<Category>>> faceBlendshapes) {
        this.faceLandmarks = faceLandmarks;
        this.faceBlendshapes = faceBlendshapes;
    }

    public List<List<NormalizedLandmark>> faceLandmarks() {
        return faceLandmarks;
    }

    public Optional<List<List<Category>>> faceBlendshapes() {
        return faceBlendshapes;
    }
}
