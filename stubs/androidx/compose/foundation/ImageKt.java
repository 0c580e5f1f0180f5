// Stands in for androidx.compose.foundation.ImageKt: Image(painter) and Image(bitmap). This host
// draws nothing, so an image is a node that names its picture (and is clickable when its
// modifier is).
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;

public final class ImageKt {
    private ImageKt() {
    }

    public static void Image(Painter painter, String contentDescription, Modifier modifier, Object alignment,
            Object contentScale, float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        image(contentDescription != null ? contentDescription : painter == null ? null : painter.name, modifier,
                composer);
    }

    public static void Image(AndroidImageBitmap bitmap, String contentDescription, Modifier modifier, Object contentScale,
            Composer composer, int changed, int defaults) {
        image(contentDescription, modifier, composer);
    }

    private static void image(String description, Modifier modifier, Composer composer) {
        host.Node node = new host.Node("image");
        node.label = description;
        node.onClick = host.Clickable.of(modifier);
        composer.node().add(node);
    }
}
