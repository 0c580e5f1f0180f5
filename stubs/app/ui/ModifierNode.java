// Stands in for androidx.compose.ui.Modifier.Node as the focus search walks it: child is the next
// node in the same chain, kindSet its own node kinds (0x400 = focus target), aggregateChildKindSet
// the kinds of it and all below it, layoutChildren the chain heads of the child layout nodes.
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class ModifierNode {
    public boolean isAttached;
    public ModifierNode child;
    public int kindSet;
    public int aggregateChildKindSet;
    public final List<ModifierNode> layoutChildren = new ArrayList<>();
}
