// Stands in for rememberSplineBasedDecay's DecayAnimationSpec.
package app.decay;

import app.animation.DensityConverter;

public final class FontProvider {
    public final DensityConverter converter;

    public FontProvider(DensityConverter converter) {
        this.converter = converter;
    }
}
