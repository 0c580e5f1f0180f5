// Stands in for the Builder of app.delegates.GenericMessage.
package app.gpu.options;

import app.delegates.GenericMessage;
import app.messages.MessageBuilder;

public final class GenericMessageBuilder extends MessageBuilder {
    public GenericMessageBuilder(GenericMessage message) {
        super(message);
    }

    @Override
    protected Object copy(Object message) {
        // Ignores its argument, since GenericMessage has no fields to carry over.
        return new GenericMessage();
    }
}
