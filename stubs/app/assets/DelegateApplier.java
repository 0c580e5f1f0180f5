// Stands in for the lambdas that put the caller's delegate options on Acceleration.Builder
// (kind 0 for the CPU delegate, 1 for delegate 1).
package app.assets;

import com.google.mediapipe.tasks.core.proto.AccelerationProto;

import java.util.function.Consumer;

public final class DelegateApplier implements Consumer {
    public final AccelerationProto.Acceleration.Builder builder;
    public final int kind;

    public DelegateApplier(AccelerationProto.Acceleration.Builder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public void accept(Object options) {
        builder.copyOnWrite();
        ((AccelerationProto.Acceleration) builder.instance).delegateOptions = options;
    }
}
