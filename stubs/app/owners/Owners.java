// Stands in for the root LayoutCoordinates a layout node reaches (requireOwner) and its
// localBoundingBoxOf (calculate): the stand-in layout keeps each coordinator's bounds in the map.
package app.owners;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.NodeCoordinator;

import java.util.Map;
import java.util.WeakHashMap;

public final class Owners {
    public static final Owners ROOT = new Owners();

    public final Map<NodeCoordinator, Rect> bounds = new WeakHashMap<>();

    public static Owners requireOwner(NodeCoordinator node) {
        if (node.layout == null || !node.layout.isAttached()) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return ROOT;
    }

    public Rect calculate(NodeCoordinator node, boolean clipBounds) {
        Rect box = bounds.get(node);
        return box != null ? box : Rect.Zero;
    }
}
