// Stands in for MediaPipe's TaskRunner (com.google.mediapipe.tasks.core.TaskRunner, renamed): the
// native graph that runs a vision task's model. No graph runs here; the runner's graph has an
// empty node list.
package com.google.mediapipe.tasks.core;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import graph.GraphOptions;
import nodes.GraphNode;
import taskinfo.GraphConfigBuilder;

public final class a_2 {
    /** The runner's graph (TaskRunner's CalculatorGraph). */
    public final Graph T;

    private a_2() {
        this.T = new Graph();
    }

    /** TaskRunner.create(context, taskInfo, outputHandler). */
    public static a_2 d(Context context, GraphConfigBuilder taskInfo, GraphOptions outputHandler) {
        return new a_2();
    }

    /** CalculatorGraph: e() is getCalculatorGraphConfig(). */
    public static final class Graph {
        public Config e() {
            return new Config();
        }
    }

    /** CalculatorGraphConfig: V is its node list. */
    public static final class Config {
        public final List<GraphNode> V = Collections.emptyList();
    }
}
