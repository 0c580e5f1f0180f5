// Stands in for androidx.compose.foundation.layout.BoxKt: rememberBoxMeasurePolicy.
package a0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

public final class m_2 {
    private m_2() {
    }

    public static MeasurePolicy c(Object alignment, boolean propagateMinConstraints, Composer composer) {
        return new MeasurePolicy("box");
    }
}
