// Stands in for rememberSplineBasedDecay's DecayAnimationSpec.
package androidx.compose.animation.core;

import app.animation.DensityConverter;

/**
 * This is a class holding only a converter here; in Compose it is an interface.
 */
public final class DecayAnimationSpec {
    public final DensityConverter converter;

    public DecayAnimationSpec(DensityConverter converter) {
        this.converter = converter;
    }
}
