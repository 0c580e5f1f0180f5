// Stands in for androidx.compose.foundation.layout.ColumnKt: columnMeasurePolicy.
package a0;

import androidx.compose.runtime.Composer;

public final class q_2 {
    private q_2() {
    }

    public static R0.H_2 a(Object verticalArrangement, y0.b_2 horizontalAlignment, Composer composer) {
        return new R0.H_2("column");
    }
}
