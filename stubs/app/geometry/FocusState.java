// Stands in for androidx.compose.ui.geometry.Rect; NONE is Rect.Zero.
package app.geometry;

public final class FocusState {
    public static final FocusState NONE = new FocusState(0f, 0f, 0f, 0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FocusState(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
