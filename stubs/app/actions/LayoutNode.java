// Stands in for androidx.compose.ui.node.NodeCoordinator as the focus code reads it: layout is its
// layout node.
package app.actions;

public class LayoutNode {
    public androidx.compose.ui.node.a_2 layout;
}
