// Stands in for androidx.compose.ui.node's addLayoutNodeChildren and MutableVector?.pop() as the
// focus search uses them.
package androidx.compose.ui.node;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;

public final class DelegatableNodeKt {
    private DelegatableNodeKt() {
    }

    /** Pushes the chain head of each child layout node, last child first, so the first pops first. */
    public static void pushChildren(MutableVector stack, Modifier.Node node) {
        for (int i = node.layoutChildren.size() - 1; i >= 0; i--) {
            stack.add(node.layoutChildren.get(i));
        }
    }

    public static Modifier.Node pop(MutableVector vector) {
        if (vector == null || !vector.isNotEmpty()) {
            return null;
        }
        return (Modifier.Node) vector.removeAt(vector.size - 1);
    }
}
