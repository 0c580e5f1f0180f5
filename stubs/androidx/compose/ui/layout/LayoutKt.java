// Stands in for androidx.compose.ui.layout.LayoutKt: materializerOf(modifier), the content that
// sets a layout node's modifier. A clickable modifier makes the node tappable.
package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LayoutKt {
    private LayoutKt() {
    }

    public static ComposableLambdaImpl materializerOf(Modifier modifier) {
        return new ComposableLambdaImpl((Function3) (updater, composer, changed) -> {
            ((Composer) composer).node().onClick = host.Clickable.of(modifier);
            return Unit.INSTANCE;
        }, true, 509942095);
    }
}
