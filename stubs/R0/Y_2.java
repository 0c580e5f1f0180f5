// Stands in for androidx.compose.ui.layout.LayoutKt: materializerOf(modifier), the content that
// sets a layout node's modifier. A clickable modifier makes the node tappable.
package R0;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class Y_2 {
    private Y_2() {
    }

    public static u0.a_2 i(y0.l_2 modifier) {
        return new u0.a_2((Function3) (updater, composer, changed) -> {
            ((m0.p_2) composer).node().onClick = host.Clickable.of(modifier);
            return Unit.INSTANCE;
        }, true, 509942095);
    }
}
