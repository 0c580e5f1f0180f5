// Stands in for a default options proto buildBaseOptions reads for delegate 2.
package app.gpu.options;

public final class AcceleratorOptions {
    public static final AcceleratorOptions DEFAULT_INSTANCE = new AcceleratorOptions();
}
