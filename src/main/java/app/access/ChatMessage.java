package app.access;

import java.util.Objects;

/**
 * One stored chat message. outgoing is false for a message a contact sent; mediaPayload holds a
 * voice note's Base64 bytes, or "".
 */
public final class ChatMessage {
    public final String id;
    public final String contactId;
    public final String senderName;
    public final boolean outgoing;
    public final String kind;
    public final String text;
    public final String mediaPayload;
    public final long createdAtMs;
    public final SendState deliveryState;
    public final String acknowledgedBy;

    public ChatMessage(String id, String contactId, String senderName, boolean outgoing, String kind, String text,
            String mediaPayload, long createdAtMs, SendState deliveryState, String acknowledgedBy) {
        this.id = id;
        this.contactId = contactId;
        this.senderName = senderName;
        this.outgoing = outgoing;
        this.kind = kind;
        this.text = text;
        this.mediaPayload = mediaPayload;
        this.createdAtMs = createdAtMs;
        this.deliveryState = deliveryState;
        this.acknowledgedBy = acknowledgedBy;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ChatMessage)) {
            return false;
        }
        ChatMessage other = (ChatMessage) obj;
        return id.equals(other.id) && contactId.equals(other.contactId) && senderName.equals(other.senderName)
                && outgoing == other.outgoing && kind.equals(other.kind) && text.equals(other.text)
                && mediaPayload.equals(other.mediaPayload) && createdAtMs == other.createdAtMs
                && deliveryState == other.deliveryState && acknowledgedBy.equals(other.acknowledgedBy);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, contactId, senderName, outgoing, kind, text, mediaPayload, createdAtMs, deliveryState,
                acknowledgedBy);
    }

    @Override
    public String toString() {
        return "ChatMessage(id=" + id + ", contactId=" + contactId + ", kind=" + kind + ", outgoing=" + outgoing
                + ", deliveryState=" + deliveryState + ")";
    }
}
