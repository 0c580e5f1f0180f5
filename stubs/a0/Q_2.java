// Stands in for androidx.compose.foundation.layout.RowKt: rowMeasurePolicy.
package a0;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

public final class Q_2 {
    private Q_2() {
    }

    public static MeasurePolicy a(Object horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer) {
        return new MeasurePolicy("row");
    }
}
