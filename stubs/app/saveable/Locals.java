// Stands in for LocalSaveableStateRegistry, the composition local of the saveable state registry.
package app.saveable;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class Locals {
    public static final ProvidableCompositionLocal LOCAL = new ProvidableCompositionLocal("LocalSaveableStateRegistry");

    private Locals() {
    }
}
