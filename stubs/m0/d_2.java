// Stands in for androidx.compose.runtime.Applier: the composer's applier (p_2.a) is one, which
// the layout calls check before they emit a node.
package m0;

public interface d_2 {
}
