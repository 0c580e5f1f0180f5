// Stands in for LocalDensity, the composition local of the screen density.
package app.locals;

import app.runtime.LocalKey;

public final class DensityLocal {
    public static final LocalKey density = new LocalKey("LocalDensity");

    private DensityLocal() {
    }
}
