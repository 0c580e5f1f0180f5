// Stands in for androidx.compose.ui.node.ComposeUiNode: H is its companion.
package T0;

public interface j_2 {
    i_2 H = new i_2();
}
