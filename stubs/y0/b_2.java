// Stands in for androidx.compose.ui.Alignment.Horizontal (a bias from -1 start to 1 end).
package y0;

public final class b_2 {
    public final float bias;

    public b_2(float bias) {
        this.bias = bias;
    }
}
