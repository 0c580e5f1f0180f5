// Stands in for androidx.compose.ui.node.DelegatingNode: delegate heads its chain of delegates.
package app.actions;

import app.ui.ModifierNode;

public class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
