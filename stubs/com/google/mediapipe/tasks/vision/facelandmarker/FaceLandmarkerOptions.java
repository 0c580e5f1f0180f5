// Stands in for MediaPipe's FaceLandmarkerOptions (the image running mode is implied; the output
// flags are not kept, as detect finds no face).
package com.google.mediapipe.tasks.vision.facelandmarker;

import com.google.mediapipe.tasks.core.BaseOptions;

import java.util.Optional;

/**
 * Public fields set by one constructor stand in for MediaPipe's builder and getters, and no value
 * is checked here.
 */
public final class FaceLandmarkerOptions {
    public final BaseOptions baseOptions;
    public final Optional numFaces;
    public final Optional minFaceDetectionConfidence;
    public final Optional minFacePresenceConfidence;
    public final Optional minTrackingConfidence;
    public final Optional resultListener;
    public final Optional errorListener;

    public FaceLandmarkerOptions(BaseOptions baseOptions, Optional numFaces, Optional minFaceDetectionConfidence, Optional minFacePresenceConfidence, Optional minTrackingConfidence, boolean outputFaceBlendshapes, boolean outputFacialTransformationMatrixes, Optional resultListener, Optional errorListener) {
        this.baseOptions = baseOptions;
        this.numFaces = numFaces;
        this.minFaceDetectionConfidence = minFaceDetectionConfidence;
        this.minFacePresenceConfidence = minFacePresenceConfidence;
        this.minTrackingConfidence = minTrackingConfidence;
        this.resultListener = resultListener;
        this.errorListener = errorListener;
    }
}
