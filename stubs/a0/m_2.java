// Stands in for androidx.compose.foundation.layout.BoxKt: rememberBoxMeasurePolicy.
package a0;

import androidx.compose.runtime.Composer;

public final class m_2 {
    private m_2() {
    }

    public static R0.H_2 c(Object alignment, boolean propagateMinConstraints, Composer composer) {
        return new R0.H_2("box");
    }
}
