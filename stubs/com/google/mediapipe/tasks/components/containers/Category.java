// Stands in for MediaPipe's Category (com.google.mediapipe.tasks.components.containers): a named
// score, here one face blendshape such as "jawOpen".
package com.google.mediapipe.tasks.components.containers;

public final class Category {
    private final String categoryName;
    private final float score;

    public Category(String categoryName, float score) {
        this.categoryName = categoryName;
        this.score = score;
    }

    public String categoryName() {
        return categoryName;
    }

    public float score() {
        return score;
    }
}
