// Stands in for the type of ComposeUiNode.Constructor (() -> LayoutNode). The composer records a
// plain host.Node for each layout instead.
package T0;

public final class n_2 implements n3.a_2 {
    @Override
    public Object invoke() {
        return new host.Node("box");
    }
}
