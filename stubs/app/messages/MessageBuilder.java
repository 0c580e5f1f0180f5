// Stands in for protobuf-lite's GeneratedMessageLite.Builder: instance is the message being
// built; the first change after toBuilder or build works on a copy, so a default instance or a
// built message is never altered.
package app.messages;

public abstract class MessageBuilder {
    public Object instance;
    private boolean copied;

    protected MessageBuilder(Object instance) {
        this.instance = instance;
    }

    protected abstract Object copy(Object message);

    public final void copyOnWrite() {
        if (!copied) {
            instance = copy(instance);
            copied = true;
        }
    }

    public final Object build() {
        copied = false;
        return instance;
    }
}
