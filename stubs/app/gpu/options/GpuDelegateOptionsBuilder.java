// Stands in for the Builder of GpuDelegateOptions.
package app.gpu.options;

import app.messages.MessageBuilder;

public final class GpuDelegateOptionsBuilder extends MessageBuilder {
    GpuDelegateOptionsBuilder(GpuDelegateOptions message) {
        super(message);
    }

    @Override
    protected Object copy(Object message) {
        return new GpuDelegateOptions();
    }
}
