// Stands in for androidx.compose.ui.Modifier. Only what the screen records is kept: a clickable
// link in the chain (host.Clickable) makes the node it is set on tappable.
package y0;

public interface l_2 {
}
