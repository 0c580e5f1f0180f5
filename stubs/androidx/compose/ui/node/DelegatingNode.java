// Stands in for androidx.compose.ui.node.DelegatingNode: delegate heads its chain of delegates.
package androidx.compose.ui.node;

import androidx.compose.ui.Modifier;

public class DelegatingNode extends Modifier.Node {
    public Modifier.Node delegate;
}
