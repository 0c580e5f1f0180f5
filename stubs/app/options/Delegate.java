// Stands in for MediaPipe's Acceleration proto: options is the set delegate message (its oneof),
// optionsCase which one it is, delegateOptions what the caller's accelerator added.
package app.options;

public final class Delegate {
    public static final Delegate DEFAULT_INSTANCE = new Delegate();

    public Object options;
    public int optionsCase;
    public Object delegateOptions;

    public DelegateBuilder toBuilder() {
        return new DelegateBuilder(this);
    }

    Delegate copy() {
        Delegate copy = new Delegate();
        copy.options = options;
        copy.optionsCase = optionsCase;
        copy.delegateOptions = delegateOptions;
        return copy;
    }
}
