// Stands in for androidx.compose.ui.Alignment.Companion's constants: W Start, U Top, V
// CenterVertically, R TopStart.
package y0;

public final class a_2 {
    public static final b_2 W = new b_2(-1f);
    public static final c_2 U = new c_2(-1f);
    public static final c_2 V = new c_2(0f);
    public static final Object R = "TopStart";

    private a_2() {
    }
}
