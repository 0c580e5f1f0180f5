// Stands in for androidx.compose.ui.graphics.Color's companion constants: c is White.
package E0;

public final class t_2 {
    public static final long c = D_2.c(0xffffffffL);

    private t_2() {
    }
}
