// Stands in for androidx.compose.material3.SwitchKt: Switch records a switch (on or off) whose tap
// hands onCheckedChange the other state.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchKt {
    private SwitchKt() {
    }

    // This form carries no defaults mask; the false in the enabled place is the placeholder a
    // defaulted argument gets, so the switch is enabled as Switch's default.
    public static void Switch(boolean checked, Function1 onCheckedChange, Modifier modifier, Function2 thumbContent,
            boolean enabled, Object colors, Object interactionSource, Composer composer, int changed) {
        composer.startRestartGroup(1580463220);
        host.Node node = new host.Node("switch");
        node.checked = checked;
        node.onCheckedChange = onCheckedChange;
        composer.node().add(node);
        composer.endRestartGroup();
    }
}
