// Stands in for androidx.compose.foundation.layout.ColumnKt: columnMeasurePolicy.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Both arguments are ignored and a new policy is made on each call; Compose's column policy
 * arranges and aligns children by them.
 */
public final class ColumnKt {
    private ColumnKt() {
    }

    public static MeasurePolicy columnMeasurePolicy(Object verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer) {
        return new MeasurePolicy("column");
    }
}
