// Stands in for androidx.compose.material3.SurfaceKt: Surface shows its content.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class SurfaceKt {
    private SurfaceKt() {
    }

    public static void Surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            Function2 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-513881741);
        host.Node node = new host.Node("surface");
        node.onClick = host.Clickable.of(modifier);
        composer.pushNode(node);
        // Shape, colours and elevation are ignored, whereas Material3 draws them around content.
        content.invoke(composer, 0);
        composer.popNode();
        composer.endRestartGroup();
    }
}
