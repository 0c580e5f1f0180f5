// Stands in for androidx.compose.foundation's GlowEdgeEffectCompat, the edge effect below API 31.
package app.edges;

import android.content.Context;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat extends EdgeEffect {
    public EdgeEffectCompat(Context context) {
        super(context);
    }
}
