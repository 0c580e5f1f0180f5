// Stands in for a MediaPipe tasks-core static that buildBaseOptions reads (only to load its class).
package com.google.mediapipe.tasks.core;

public final class BaseOptionsUtils {
    public static int a;

    private BaseOptionsUtils() {
    }
}
