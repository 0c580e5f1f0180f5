// Stands in for androidx.compose.ui.text's TextRange(start, end); the packing is WorkManager.packInts.
package app.ranges;

import app.work.WorkManager;

public final class Ranges {
    private Ranges() {
    }

    public static long pack(int start, int end) {
        return WorkManager.packInts(start, end);
    }
}
