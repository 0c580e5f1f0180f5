// Stands in for androidx.compose.ui.node.LayoutNode: whether it is placed and attached.
package androidx.compose.ui.node;

public class LayoutNode {
    public boolean placed;
    public boolean attached;

    public boolean isPlaced() {
        return placed;
    }

    public boolean isAttached() {
        return attached;
    }
}
