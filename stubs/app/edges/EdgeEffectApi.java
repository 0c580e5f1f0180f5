// Stands in for androidx.compose.foundation's EdgeEffectCompat API 31 helper: the platform's own
// pull distance calls.
package app.edges;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public final class EdgeEffectApi {
    public static final EdgeEffectApi INSTANCE = new EdgeEffectApi();

    private EdgeEffectApi() {
    }

    public EdgeEffect create(Context context, AttributeSet attrs) {
        return new EdgeEffect(context, attrs);
    }

    public float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
        return effect.onPullDistance(deltaDistance, displacement);
    }

    public float getDistance(EdgeEffect effect) {
        return effect.getDistance();
    }
}
