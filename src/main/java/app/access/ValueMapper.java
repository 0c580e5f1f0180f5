package app.access;

import callbacks.ResultCallback;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Small stateless lambdas, one shared instance per variant: the store keys and the callbacks of
 * signals whose result changes nothing.
 */
public final class ValueMapper extends Lambda implements Function1, ResultCallback {
    /** A message is stored once per (contactId, id): two contacts may use the same id. */
    public static final ValueMapper MESSAGE_KEY = new ValueMapper(0);
    public static final ValueMapper CALL_KEY = new ValueMapper(1);
    public static final ValueMapper ON_ANSWER_SENT = new ValueMapper(2);
    public static final ValueMapper ON_END_SENT = new ValueMapper(3);
    public static final ValueMapper ON_HANDSHAKE_SENT = new ValueMapper(4);
    public static final ValueMapper ON_ACK_SENT = new ValueMapper(6);
    /** One byte as two lower-case hex digits, for joining a digest into its hex text. */
    public static final ValueMapper hexFormatter = new ValueMapper(5);
    public final int variant;

    private ValueMapper(int variant) {
        super(1);
        this.variant = variant;
    }

    @Override
    public Object invoke(Object item) {
        if (variant == 5) {
            return String.format("%02x", (Byte) item);
        }
        if (variant == 0) {
            ChatMessage m = (ChatMessage) item;
            return new Pair(m.contactId, m.id);
        }
        return ((CallLogEntry) item).id;
    }

    @Override
    public void complete(boolean ok) {
        // Nothing depends on these results: the call has already moved on locally, and a contact
        // still unverified gets a new handshake at the next resendPending, and a lost
        // acknowledgement only leaves the sender's copy Sent.
    }
}
