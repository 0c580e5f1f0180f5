// Stands in for androidx.compose.ui.text's TextRange(start, end); the packing is WorkManager.packInts.
package androidx.compose.ui.text;

import app.work.WorkManager;

public final class TextRangeKt {
    private TextRangeKt() {
    }

    public static long TextRange(int start, int end) {
        return WorkManager.packInts(start, end);
    }
}
