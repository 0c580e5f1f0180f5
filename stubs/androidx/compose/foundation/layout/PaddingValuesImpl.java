// Stands in for PaddingValues(start, top, end, bottom).
package androidx.compose.foundation.layout;

import androidx.compose.foundation.layout.PaddingValues;

/**
 * This class has no calculate methods, unlike Compose's, which resolves each side through them.
 */
public final class PaddingValuesImpl implements PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
