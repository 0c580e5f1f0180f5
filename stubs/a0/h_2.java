// Stands in for androidx.compose.foundation.layout.Arrangement: a Start, c Top, g spacedBy.
package a0;

public final class h_2 {
    public static final c_2 a = new c_2();
    public static final r_2 c = new r_2();

    private h_2() {
    }

    public static e_2 g(float space) {
        return new e_2(space);
    }
}
