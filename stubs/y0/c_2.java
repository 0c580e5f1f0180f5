// Stands in for androidx.compose.ui.Alignment.Vertical (a bias from -1 top to 1 bottom).
package y0;

public final class c_2 {
    public final float bias;

    public c_2(float bias) {
        this.bias = bias;
    }
}
