// Stands in for androidx.compose.ui.graphics' GraphicsLayerElement, the modifier graphicsLayer
// makes: this stand-in keeps alpha and clip as a modifier wrapped around the given one.
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;

public final class GraphicsLayerElement implements Modifier {
    public final Modifier inner;
    public final float alpha;
    public final boolean clip;

    GraphicsLayerElement(Modifier inner, float alpha, boolean clip) {
        this.inner = inner;
        this.alpha = alpha;
        this.clip = clip;
    }

}
