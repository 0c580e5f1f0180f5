// Stands in for the root LayoutCoordinates a layout node reaches (requireOwner) and its
// localBoundingBoxOf (calculate): the stand-in layout keeps each coordinator's bounds in the map.
package app.owners;

import app.actions.LayoutNode;
import app.geometry.FocusState;

import java.util.Map;
import java.util.WeakHashMap;

public final class Owners {
    public static final Owners ROOT = new Owners();

    public final Map<LayoutNode, FocusState> bounds = new WeakHashMap<>();

    public static Owners requireOwner(LayoutNode node) {
        if (node.layout == null || !node.layout.B()) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return ROOT;
    }

    public FocusState calculate(LayoutNode node, boolean clipBounds) {
        FocusState box = bounds.get(node);
        return box != null ? box : FocusState.NONE;
    }
}
