// Stands in for androidx.compose.material3.ButtonKt: Button, OutlinedButton and TextButton. A
// button records its label (the text composed in its content), whether it is enabled and its
// onClick.
package androidx.compose.material3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonKt {
    private ButtonKt() {
    }

    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Function3 content,
            Composer composer, int changed, int defaults) {
        button(-2116133464, onClick, enabled, defaults, content, composer);
    }

    public static void TextButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Function3 content,
            Composer composer, int changed, int defaults) {
        button(288797557, onClick, enabled, defaults, content, composer);
    }

    /** OutlinedButton (the invitation scanner's buttons). */
    public static void OutlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Function3 content,
            Composer composer, int changed, int defaults) {
        button(-1694808287, onClick, enabled, defaults, content, composer);
    }

    private static void button(int key, Function0 onClick, boolean enabled, int defaults, Function3 content,
            Composer composer) {
        composer.startRestartGroup(key);
        host.Node node = new host.Node("button");
        // Bit 2 of defaults: enabled was left to its default, true.
        node.enabled = (defaults & 4) != 0 || enabled;
        node.onClick = onClick;
        composer.pushNode(node);
        // Material3 lays content out in a Row with the button's padding, shape and colours
        // applied; here content composes straight into the button node, so the text it emits
        // becomes that node's children.
        content.invoke(RowScope.INSTANCE, composer, 6);
        composer.popNode();
        composer.endRestartGroup();
    }
}
