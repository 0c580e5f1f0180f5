// Stands in for androidx.compose.ui.node.NodeCoordinator as the focus code reads it: layout is its
// layout node.
package androidx.compose.ui.node;

public class NodeCoordinator {
    public LayoutNode layout;
}
