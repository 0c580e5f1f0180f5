// Stands in for androidx.compose.ui.graphics.ColorKt: Color(argb) as Compose packs it.
package E0;

public final class D_2 {
    private D_2() {
    }

    public static long c(long argb) {
        return (argb & 0xffffffffL) << 32;
    }
}
