/*
 * Immutable record of one finished call: who it was with, whether it was video and outgoing, the
 * CallState it ended in, and its timestamp in milliseconds.
 */
package app.access;

/**
 * One row of the call history: how the call ended and when it was saved.
 */
public final class CallLogEntry {
    public final String id;
    public final String contactId;
    public final String contactName;
    public final boolean video;
    public final boolean outgoing;
    public final CallState finalState;
    public final long timestampMs;

    public CallLogEntry(String id, String contactId, String contactName, boolean video, boolean outgoing,
            CallState finalState, long timestampMs) {
        this.id = id;
        this.contactId = contactId;
        this.contactName = contactName;
        this.video = video;
        this.outgoing = outgoing;
        this.finalState = finalState;
        this.timestampMs = timestampMs;
    }

    @Override
    public String toString() {
        // Only id, contactId and finalState are printed; the name, direction, video flag and time
        // are left out of the text.
        return "CallLogEntry(id=" + id + ", contactId=" + contactId + ", finalState=" + finalState + ")";
    }
}
