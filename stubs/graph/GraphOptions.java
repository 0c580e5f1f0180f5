// Stands in for MediaPipe's OutputHandler (com.google.mediapipe.tasks.core.OutputHandler) with
// its packet converter; the int picks the task's converter. Nothing is converted here.
package graph;

public final class GraphOptions {
    public final int kind;

    public GraphOptions(int kind) {
        this.kind = kind;
    }
}
