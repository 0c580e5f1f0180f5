// Stands in for LocalSaveableStateRegistry, the composition local of the saveable state registry.
package androidx.compose.runtime.saveable;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class SaveableStateRegistryKt {
    public static final ProvidableCompositionLocal LocalSaveableStateRegistry = new ProvidableCompositionLocal("LocalSaveableStateRegistry");

    private SaveableStateRegistryKt() {
    }
}
