// Stands in for the type of ComposeUiNode's setters (ComposeUiNode.(V) -> Unit), run through
// Composer.apply on the current node. Only the measure policy shows: it names the layout.
package T0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class h_2 implements Function2 {
    private final boolean measurePolicy;

    h_2(boolean measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    @Override
    public Object invoke(Object node, Object value) {
        if (measurePolicy) {
            ((host.Node) node).kind = ((R0.H_2) value).kind;
        }
        return Unit.INSTANCE;
    }
}
