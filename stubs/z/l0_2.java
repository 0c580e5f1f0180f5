// Stands in for CameraX's UseCase (renamed): c is its state (1 active, 2 inactive) and n()
// notifyState, which tells the camera whether to feed it.
package z;

public abstract class l0_2 {
    public int c = 2;
    public volatile boolean active;

    public final void n() {
        active = c == 1;
    }
}
