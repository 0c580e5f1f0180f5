// Stands in for BaseOptionsProto.Builder.
package app.options;

import app.messages.MessageBuilder;

public final class WrapperBuilder extends MessageBuilder {
    WrapperBuilder(BaseOptionsWrapper message) {
        super(message);
    }

    @Override
    protected Object copy(Object message) {
        return ((BaseOptionsWrapper) message).copy();
    }
}
