// Stands in for androidx.compose.ui.Modifier.Companion, the empty modifier.
package y0;

public final class i_2 implements l_2 {
    public static final i_2 b = new i_2();

    private i_2() {
    }
}
