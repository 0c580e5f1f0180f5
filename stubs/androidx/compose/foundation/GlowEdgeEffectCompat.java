// Stands in for androidx.compose.foundation's GlowEdgeEffectCompat, the edge effect below API 31.
package androidx.compose.foundation;

import android.content.Context;
import android.widget.EdgeEffect;

public final class GlowEdgeEffectCompat extends EdgeEffect {
    public GlowEdgeEffectCompat(Context context) {
        super(context);
    }
}
