/*
 * Immutable value holding one message relayed from another platform, with its thread, sender,
 * direction, time and whether an inline reply is possible. equals, hashCode and toString cover all
 * eight fields, so two instances are interchangeable exactly when every field matches.
 */
package app.access;

import app.text.HashOutlines;
import kotlin.jvm.internal.Intrinsics;

public final class BridgedExternalMessage {

    public final String id;

    public final String sender;
    public final boolean outgoing;

    public final BridgePlatform platform;

    public final String text;
    public final long timestampMs;

    public final String threadKey;
    public final boolean canInlineReply;

    /**
     * Only platform and text are checked for null; id, threadKey and sender may be null at this
     * point.
     */
    public BridgedExternalMessage(String id, String threadKey, BridgePlatform platform, String sender, String text, boolean outgoing, long timestampMs, boolean canInlineReply) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.threadKey = threadKey;
        this.platform = platform;
        this.sender = sender;
        this.text = text;
        this.outgoing = outgoing;
        this.timestampMs = timestampMs;
        this.canInlineReply = canInlineReply;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BridgedExternalMessage)) {
            return false;
        }
        BridgedExternalMessage bridgedExternalMessage = (BridgedExternalMessage) other;
        // Strings are compared with the null-safe areEqual, platform is compared by identity, and
        // timestamps must match to the millisecond.
        if (!Intrinsics.areEqual(this.id, bridgedExternalMessage.id) || !Intrinsics.areEqual(this.threadKey, bridgedExternalMessage.threadKey) || this.platform != bridgedExternalMessage.platform || !Intrinsics.areEqual(this.sender, bridgedExternalMessage.sender) || !Intrinsics.areEqual(this.text, bridgedExternalMessage.text) || this.outgoing != bridgedExternalMessage.outgoing || this.timestampMs != bridgedExternalMessage.timestampMs) {
            return false;
        }
        return this.canInlineReply == bridgedExternalMessage.canInlineReply;
    }

    public int hashCode() {
        // Fields are folded in the same order equals checks them, and canInlineReply's hash is
        // added last. this.id.hashCode() is called directly, so hashing needs a non-null id.
        return Boolean.hashCode(this.canInlineReply) + HashOutlines.hashLong(this.timestampMs, HashOutlines.hashBoolean(HashOutlines.hashString(HashOutlines.hashString((this.platform.hashCode() + HashOutlines.hashString(this.id.hashCode() * 31, 31, this.threadKey)) * 31, 31, this.sender), 31, this.text), 31, this.outgoing), 31);
    }

    public String toString() {
        return "BridgedExternalMessage(id=" + this.id + ", threadKey=" + this.threadKey + ", platform=" + this.platform + ", sender=" + this.sender + ", text=" + this.text + ", outgoing=" + this.outgoing + ", timestampMs=" + this.timestampMs + ", canInlineReply=" + this.canInlineReply + ")";
    }
}
