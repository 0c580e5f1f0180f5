// Stands in for androidx.compose.foundation.layout.RowKt: rowMeasurePolicy.
package a0;

import androidx.compose.runtime.Composer;

public final class Q_2 {
    private Q_2() {
    }

    public static R0.H_2 a(Object horizontalArrangement, y0.c_2 verticalAlignment, Composer composer) {
        return new R0.H_2("row");
    }
}
