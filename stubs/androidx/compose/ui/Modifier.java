// Stands in for androidx.compose.ui.Modifier. Only what the screen records is kept: a clickable
// link in the chain (host.Clickable) makes the node it is set on tappable.
package androidx.compose.ui;

import java.util.ArrayList;
import java.util.List;

public interface Modifier {
    Companion Companion = new Companion();

    /** Modifier.Companion, the empty modifier. */
    final class Companion implements Modifier {
        private Companion() {
        }

        @Override
        public String toString() {
            return "Modifier";
        }
    }

    /**
     * Modifier.Node as the focus search walks it: child is the next node in the same chain,
     * kindSet its own node kinds (0x400 = focus target), aggregateChildKindSet the kinds of it and
     * all below it, layoutChildren the chain heads of the child layout nodes.
     */
    class Node {
        public boolean isAttached;
        public Node child;
        public int kindSet;
        public int aggregateChildKindSet;
        public final List<Node> layoutChildren = new ArrayList<>();
    }
}
