// Stands in for LocalDensity, the composition local of the screen density.
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class CompositionLocalsKt {
    public static final ProvidableCompositionLocal LocalDensity = new ProvidableCompositionLocal("LocalDensity");

    private CompositionLocalsKt() {
    }
}
