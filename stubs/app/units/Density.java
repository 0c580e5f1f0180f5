// Stands in for androidx.compose.ui.unit.Density.
package app.units;

public interface Density {
    float getDensity();
}
