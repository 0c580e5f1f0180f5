// Stands in for one of MediaPipe's delegate option protos (the one buildBaseOptions sets for
// delegate 2); it carries no field that the app sets.
package app.gpu.options;

public final class GpuDelegateOptions {
    public static final GpuDelegateOptions DEFAULT_INSTANCE = new GpuDelegateOptions();

    public GpuDelegateOptionsBuilder toBuilder() {
        return new GpuDelegateOptionsBuilder(this);
    }
}
