// Stands in for androidx.compose.ui.graphics' graphicsLayer (renamed, R8 folded its many defaults
// into the int mask): this stand-in keeps alpha and clip as a modifier wrapped around the given one.
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;

public final class a_2 implements Modifier {
    public final Modifier inner;
    public final float alpha;
    public final boolean clip;

    private a_2(Modifier inner, float alpha, boolean clip) {
        this.inner = inner;
        this.alpha = alpha;
        this.clip = clip;
    }

    public static Modifier b(Modifier modifier, float alpha, float unused, Object shape, boolean clip, int defaults) {
        return new a_2(modifier, alpha, clip);
    }
}
