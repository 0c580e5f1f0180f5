// Stands in for CameraX's UseCase: mState is its state (1 active, 2 inactive) and notifyState
// tells the camera whether to feed it.
package androidx.camera.core;

public abstract class UseCase {
    public int mState = 2;
    public volatile boolean active;

    public final void notifyState() {
        active = mState == 1;
    }
}
