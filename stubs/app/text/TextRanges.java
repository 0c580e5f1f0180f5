// Stands in for androidx.compose.ui.text.TextRange's getters on a packed range (start in the high
// 32 bits, end in the low 32).
package app.text;

public final class TextRanges {
    private TextRanges() {
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static int length(long range) {
        return Math.abs(end(range) - start(range));
    }
}
