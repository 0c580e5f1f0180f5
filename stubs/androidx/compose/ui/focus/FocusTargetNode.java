// Stands in for androidx.compose.ui.focus.FocusTargetNode: a focus-target node (kind 0x400) with
// its focus state; node is the node itself, layoutNode its coordinator.
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.NodeCoordinator;

public class FocusTargetNode extends Modifier.Node {
    public final Modifier.Node node = this;
    public NodeCoordinator layoutNode;
    public State focusState = State.Inactive;

    public FocusTargetNode() {
        kindSet = 0x400;
        aggregateChildKindSet = 0x400;
    }

    public State getFocusState() {
        return focusState;
    }

    /** FocusStateImpl, in its order: the search reads the ordinal. */
    public enum State {
        Active,
        ActiveParent,
        Captured,
        Inactive
    }
}
