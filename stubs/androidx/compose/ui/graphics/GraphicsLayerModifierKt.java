// Stands in for androidx.compose.ui.graphics.GraphicsLayerModifierKt: graphicsLayer (R8 folded its
// many defaults into the int mask).
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;

public final class GraphicsLayerModifierKt {
    private GraphicsLayerModifierKt() {
    }

    public static Modifier graphicsLayer(Modifier modifier, float alpha, float unused, Object shape, boolean clip, int defaults) {
        return new GraphicsLayerElement(modifier, alpha, clip);
    }
}
