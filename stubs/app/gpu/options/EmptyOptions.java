// Stands in for the empty options proto of the CPU (TfLite) delegate.
package app.gpu.options;

public final class EmptyOptions {
    public static final EmptyOptions DEFAULT_INSTANCE = new EmptyOptions();
}
