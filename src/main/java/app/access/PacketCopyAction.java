package app.access;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The message copied with a new delivery state and acknowledging name; RecordLists.replaceRecord
 * applies it to the matching messages. ChatService builds it as DeliveryUpdater.
 */
public class PacketCopyAction extends Lambda implements Function1 {
    public final SendState state;
    public final int variant;
    public final String acknowledgedBy;

    public PacketCopyAction(SendState state, int variant, String acknowledgedBy) {
        super(1);
        this.state = state;
        this.variant = variant;
        this.acknowledgedBy = acknowledgedBy;
    }

    @Override
    public Object invoke(Object item) {
        ChatMessage m = (ChatMessage) item;
        // A message done stays done: a send result that comes after the acknowledgement is late.
        if (RecordLists.DONE_STATES.contains(m.deliveryState)) {
            return m;
        }
        return new ChatMessage(m.id, m.contactId, m.senderName, m.outgoing, m.kind, m.text, m.mediaPayload,
                m.createdAtMs, state, acknowledgedBy);
    }
}
