// Stands in for the spline-based fling decay's density holder.
package app.animation;

import androidx.compose.ui.unit.Density;

public final class DensityConverter {
    public final Density density;

    public DensityConverter(Density density) {
        this.density = density;
    }
}
