// Stands in for the Material3 functions R8 merged into one class: Button (a, c), OutlinedButton
// (d), TextButton (e) and MaterialTheme (b). A button records its label (the text composed in its
// content), whether it is enabled and its onClick.
package k0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class I_2 {
    private I_2() {
    }

    public static void a(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Function3 content,
            Composer composer, int changed, int defaults) {
        button(-2116133464, onClick, enabled, defaults, content, composer);
    }

    public static void c(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Function3 content,
            Composer composer, int changed, int defaults) {
        button(-2116133465, onClick, enabled, defaults, content, composer);
    }

    public static void e(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Function3 content,
            Composer composer, int changed, int defaults) {
        button(288797557, onClick, enabled, defaults, content, composer);
    }

    /** OutlinedButton (the invitation scanner's buttons). */
    public static void d(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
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
        content.invoke(a0.S_2.a, composer, 6);
        composer.popNode();
        composer.endRestartGroup();
    }

    /** MaterialTheme(colorScheme, shapes, typography, content). */
    public static void b(Object colorScheme, Object shapes, Object typography, Function2 content, Composer composer,
            int changed) {
        composer.startRestartGroup(-2127166334);
        content.invoke(composer, 0);
        composer.endRestartGroup();
    }
}
