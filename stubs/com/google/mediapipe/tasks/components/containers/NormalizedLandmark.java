// Stands in for MediaPipe's NormalizedLandmark (com.google.mediapipe.tasks.components.containers):
// one face point, x from 0 to 1 across the image. The app reads only x, so y and z are not kept.
package com.google.mediapipe.tasks.components.containers;

public final class NormalizedLandmark {
    private final float x;

    public NormalizedLandmark(float x, float y, float z) {
        this.x = x;
    }

    public float x() {
        return x;
    }
}
