// Stands in for MediaPipe's OutputHandler (com.google.mediapipe.tasks.core.OutputHandler) with
// its packet converter; the int picks the task's converter. Nothing is converted here.
package com.google.mediapipe.tasks.core;

public final class OutputHandler {
    public final int kind;

    public OutputHandler(int kind) {
        this.kind = kind;
    }
}
