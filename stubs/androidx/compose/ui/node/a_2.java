// Stands in for androidx.compose.ui.node.LayoutNode (renamed): C() is isPlaced, B() isAttached.
package androidx.compose.ui.node;

public class a_2 {
    public boolean placed;
    public boolean attached;

    public boolean C() {
        return placed;
    }

    public boolean B() {
        return attached;
    }
}
