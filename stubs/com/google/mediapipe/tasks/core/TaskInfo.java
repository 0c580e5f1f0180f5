// Stands in for MediaPipe's TaskInfo.Builder (com.google.mediapipe.tasks.core.TaskInfo): the
// description of a task graph; build() checks that the required parts are set.
package com.google.mediapipe.tasks.core;

import java.util.List;

public final class TaskInfo {
    public String name;
    public String mainStream;
    public String graphClass;
    public List inputSidePackets;
    public List inputStreams;
    public List outputStreams;
    public Object options;
    public Boolean enableFlag;

    public TaskInfo build() {
        if (name == null || mainStream == null || graphClass == null || inputStreams == null || outputStreams == null
                || options == null || enableFlag == null) {
            throw new IllegalStateException("Missing required properties of the task info");
        }
        return this;
    }
}
