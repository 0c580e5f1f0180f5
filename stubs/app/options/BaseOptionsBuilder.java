// Stands in for ExternalFile.Builder.
package app.options;

import app.messages.MessageBuilder;

public final class BaseOptionsBuilder extends MessageBuilder {
    BaseOptionsBuilder(BaseOptions message) {
        super(message);
    }

    @Override
    protected Object copy(Object message) {
        return ((BaseOptions) message).copy();
    }
}
