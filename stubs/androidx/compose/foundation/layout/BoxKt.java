// Stands in for androidx.compose.foundation.layout.BoxKt: rememberBoxMeasurePolicy.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Alignment and propagateMinConstraints are ignored here; Compose's Box policy uses both to place
 * children.
 */
public final class BoxKt {
    private BoxKt() {
    }

    public static MeasurePolicy rememberBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints, Composer composer) {
        return new MeasurePolicy("box");
    }
}
