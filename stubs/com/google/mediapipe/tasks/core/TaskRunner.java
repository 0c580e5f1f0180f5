// Stands in for MediaPipe's TaskRunner (com.google.mediapipe.tasks.core.TaskRunner): the
// native graph that runs a vision task's model. No graph runs here; the runner's graph has an
// empty node list.
package com.google.mediapipe.tasks.core;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import nodes.GraphNode;

public final class TaskRunner {
    /** The runner's graph (TaskRunner's CalculatorGraph). */
    public final Graph graph;

    private TaskRunner() {
        this.graph = new Graph();
    }

    /** TaskRunner.create(context, taskInfo, outputHandler). */
    public static TaskRunner create(Context context, TaskInfo taskInfo, OutputHandler outputHandler) {
        return new TaskRunner();
    }

    /** CalculatorGraph. */
    public static final class Graph {
        public Config getCalculatorGraphConfig() {
            return new Config();
        }
    }

    /** CalculatorGraphConfig: node_ is its node list. */
    public static final class Config {
        public final List<GraphNode> node_ = Collections.emptyList();
    }
}
