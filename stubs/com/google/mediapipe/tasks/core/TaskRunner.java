// Stands in for MediaPipe's TaskRunner (com.google.mediapipe.tasks.core.TaskRunner): the
// native graph that runs a vision task's model. No graph runs here; the runner's graph has an
// empty node list.
package com.google.mediapipe.tasks.core;

import android.content.Context;
import com.google.mediapipe.framework.Graph;

public final class TaskRunner {
    /** The runner's graph. */
    public final Graph graph;

    private TaskRunner() {
        this.graph = new Graph();
    }

    /** TaskRunner.create(context, taskInfo, outputHandler). */
    public static TaskRunner create(Context context, TaskInfo taskInfo, OutputHandler outputHandler) {
        return new TaskRunner();
    }
}
