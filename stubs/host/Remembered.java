// Part of the Compose stand-in (androidx.compose.runtime.RememberObserver): a remembered value
// that is told when it enters the composition and when it leaves it.
package host;

public interface Remembered {
    void onRemembered();

    void onForgotten();
}
