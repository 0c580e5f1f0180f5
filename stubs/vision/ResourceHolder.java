// Stands in for MediaPipe's BaseVisionTaskApi (com.google.mediapipe.tasks.vision.core): a vision
// task that owns a TaskRunner; close marks it closed (the stand-in runner holds nothing to free).
package vision;

import com.google.mediapipe.tasks.core.a_2;

public abstract class ResourceHolder implements AutoCloseable {
    public final a_2 runner;
    public boolean closed;

    protected ResourceHolder(a_2 runner) {
        this.runner = runner;
    }

    @Override
    public void close() {
        closed = true;
    }
}
