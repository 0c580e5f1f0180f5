// Stands in for androidx.compose.foundation.layout.ColumnKt: columnMeasurePolicy.
package a0;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

public final class q_2 {
    private q_2() {
    }

    public static MeasurePolicy a(Object verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer) {
        return new MeasurePolicy("column");
    }
}
