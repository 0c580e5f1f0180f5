// Stands in for androidx.compose.ui.unit.TextUnitKt: sp.
package androidx.compose.ui.unit;

public final class TextUnitKt {
    private TextUnitKt() {
    }

    /** Compose's sp: a TextUnit packs its type (1, sp) over the float's bits. */
    public static long getSp(int value) {
        return (1L << 32) | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }
}
