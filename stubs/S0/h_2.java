// Stands in for androidx.compose.ui.modifier.ProvidableModifierLocal.
package S0;

public final class h_2 {
    public final String name;

    public h_2(String name) {
        this.name = name;
    }
}
