// Stands in for androidx.compose.ui.modifier.ProvidableModifierLocal.
package androidx.compose.ui.modifier;

public final class ProvidableModifierLocal {
    public final String name;

    /**
     * Compose's takes a default factory, not a name.
     */
    public ProvidableModifierLocal(String name) {
        this.name = name;
    }
}
