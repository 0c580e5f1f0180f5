// Stands in for MediaPipe's FaceLandmarkerOptions (the image running mode is implied; the output
// flags are not kept, as detect finds no face).
package landmarker;

import java.util.Optional;

import taskinfo.ModelAsset;

public final class FaceLandmarkerOptions {
    public final ModelAsset baseOptions;
    public final Optional numFaces;
    public final Optional minFaceDetectionConfidence;
    public final Optional minFacePresenceConfidence;
    public final Optional minTrackingConfidence;
    public final Optional resultListener;
    public final Optional errorListener;

    public FaceLandmarkerOptions(ModelAsset baseOptions, Optional numFaces, Optional minFaceDetectionConfidence, Optional minFacePresenceConfidence, Optional minTrackingConfidence, boolean outputFaceBlendshapes, boolean outputFacialTransformationMatrixes, Optional resultListener, Optional errorListener) {
        this.baseOptions = baseOptions;
        this.numFaces = numFaces;
        this.minFaceDetectionConfidence = minFaceDetectionConfidence;
        this.minFacePresenceConfidence = minFacePresenceConfidence;
        this.minTrackingConfidence = minTrackingConfidence;
        this.resultListener = resultListener;
        this.errorListener = errorListener;
    }
}
