// Stands in for androidx.compose.ui.text.TextRange's getters on a packed range (start in the high
// 32 bits, end in the low 32).
package androidx.compose.ui.text;

public final class TextRange {
    private TextRange() {
    }

    public static int getStart(long range) {
        return (int) (range >> 32);
    }

    public static int getEnd(long range) {
        return (int) range;
    }

    public static int getLength(long range) {
        return Math.abs(getEnd(range) - getStart(range));
    }
}
