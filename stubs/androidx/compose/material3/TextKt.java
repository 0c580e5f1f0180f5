// Stands in for androidx.compose.material3.TextKt: Text records a text node (tappable when its
// modifier is clickable).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

public final class TextKt {
    private TextKt() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
            FontWeight fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-2055108902);
        host.Node node = new host.Node("text");
        // Only the string is kept; Material3 applies colour, size, weight, maxLines and overflow,
        // but this stub ignores them.
        node.label = text;
        node.onClick = host.Clickable.of(modifier);
        composer.node().add(node);
        composer.endRestartGroup();
    }
}
