// Stands in for the options proto buildBaseOptions sets for delegate 1.
package app.delegates;

import app.gpu.options.GenericMessageBuilder;

public final class GenericMessage {
    public static final GenericMessage DEFAULT_INSTANCE = new GenericMessage();

    public GenericMessageBuilder toBuilder() {
        return new GenericMessageBuilder(this);
    }
}
