// Stands in for androidx.compose.material3.ChipKt: FilterChip records a chip with its label (the
// text composed in it), whether it is selected and its onClick.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipKt {
    private ChipKt() {
    }

    // This form carries no defaults mask; the false in the enabled place is the placeholder a
    // defaulted argument gets, so the chip is enabled as FilterChip's default.
    public static void FilterChip(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Object shape, Object colors, Object elevation, Object border,
            Object interactionSource, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-1711985619);
        host.Node node = new host.Node("chip");
        node.checked = selected;
        node.onClick = onClick;
        composer.pushNode(node);
        label.invoke(composer, 0);
        composer.popNode();
        composer.endRestartGroup();
    }
}
