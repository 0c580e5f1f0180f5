// Stands in for androidx.compose.runtime.Applier: the composer's applier (Composer.applier) is one, which
// the layout calls check before they emit a node.
package androidx.compose.runtime;

public interface Applier {
}
