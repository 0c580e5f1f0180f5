// Stands in for the type of ComposeUiNode.Constructor (() -> LayoutNode). The composer records a
// plain host.Node for each layout instead.
package T0;

import kotlin.jvm.functions.Function0;

public final class n_2 implements Function0 {
    @Override
    public Object invoke() {
        return new host.Node("box");
    }
}
