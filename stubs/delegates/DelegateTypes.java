// Stands in for the switch map BaseOptions builds over its Delegate enum (CPU 0, GPU 1, NPU 2).
package delegates;

public final class DelegateTypes {
    private DelegateTypes() {
    }

    public static int fromIndex(int delegate) {
        return delegate;
    }
}
