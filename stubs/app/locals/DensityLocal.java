// Stands in for LocalDensity, the composition local of the screen density.
package app.locals;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class DensityLocal {
    public static final ProvidableCompositionLocal density = new ProvidableCompositionLocal("LocalDensity");

    private DensityLocal() {
    }
}
