// Stands in for androidx.compose.ui.graphics.ColorKt: Color(argb) as Compose packs it.
package androidx.compose.ui.graphics;

public final class ColorKt {
    private ColorKt() {
    }

    public static long Color(long argb) {
        return (argb & 0xffffffffL) << 32;
    }
}
