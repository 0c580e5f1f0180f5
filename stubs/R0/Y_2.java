// Stands in for androidx.compose.ui.layout.LayoutKt: materializerOf(modifier), the content that
// sets a layout node's modifier. A clickable modifier makes the node tappable.
package R0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class Y_2 {
    private Y_2() {
    }

    public static ComposableLambdaImpl i(y0.l_2 modifier) {
        return new ComposableLambdaImpl((Function3) (updater, composer, changed) -> {
            ((Composer) composer).node().onClick = host.Clickable.of(modifier);
            return Unit.INSTANCE;
        }, true, 509942095);
    }
}
