// Stands in for MediaPipe's BaseVisionTaskApi (com.google.mediapipe.tasks.vision.core): a vision
// task that owns a TaskRunner; close marks it closed (the stand-in runner holds nothing to free).
package com.google.mediapipe.tasks.vision.core;

import com.google.mediapipe.tasks.core.TaskRunner;

public abstract class BaseVisionTaskApi implements AutoCloseable {
    public final TaskRunner runner;
    public boolean closed;

    protected BaseVisionTaskApi(TaskRunner runner) {
        this.runner = runner;
    }

    @Override
    public void close() {
        closed = true;
    }
}
