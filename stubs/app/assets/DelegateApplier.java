// Stands in for the lambdas that put the caller's delegate options on Acceleration.Builder
// (kind 0 for the CPU delegate, 1 for delegate 1).
package app.assets;

import app.options.Delegate;
import app.options.DelegateBuilder;

import java.util.function.Consumer;

public final class DelegateApplier implements Consumer {
    public final DelegateBuilder builder;
    public final int kind;

    public DelegateApplier(DelegateBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public void accept(Object options) {
        builder.copyOnWrite();
        ((Delegate) builder.instance).delegateOptions = options;
    }
}
