// Stands in for Acceleration.Builder.
package app.options;

import app.messages.MessageBuilder;

public final class DelegateBuilder extends MessageBuilder {
    DelegateBuilder(Delegate message) {
        super(message);
    }

    @Override
    protected Object copy(Object message) {
        return ((Delegate) message).copy();
    }
}
