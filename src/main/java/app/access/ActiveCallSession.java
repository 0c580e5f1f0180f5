/*
 * Holds an immutable snapshot of one call: its identifiers and contact name, whether it is video
 * and outgoing, its CallState, the muted, speaker, camera and capture flags, and its start time in
 * milliseconds. Changes are made by building a new instance with copy, which uses a bit mask to
 * choose which fields keep their old values. callId, contactId, isVideo, isOutgoing and
 * startedAtMs always carry over. equals and hashCode read all eleven fields, so two snapshots
 * match only when every field matches.
 */
package app.access;

import app.text.HashOutlines;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveCallSession {
    public final String callId;
    public final String contactId;
    public final String contactName;
    public final boolean isVideo;
    public final boolean isOutgoing;
    public final CallState state;
    public final boolean isMuted;
    public final boolean isSpeakerOn;
    public final boolean isCameraOn;
    public final boolean isCaptureAuthorized;
    public final long startedAtMs;

    public ActiveCallSession(String callId, String contactId, String contactName, boolean isVideo, boolean isOutgoing, CallState state, boolean isMuted, boolean isSpeakerOn, boolean isCameraOn, boolean isCaptureAuthorized, long startedAtMs) {
        this.callId = callId;
        this.contactId = contactId;
        this.contactName = contactName;
        this.isVideo = isVideo;
        this.isOutgoing = isOutgoing;
        this.state = state;
        this.isMuted = isMuted;
        this.isSpeakerOn = isSpeakerOn;
        this.isCameraOn = isCameraOn;
        this.isCaptureAuthorized = isCaptureAuthorized;
        this.startedAtMs = startedAtMs;
    }

    /**
     * Starts a new call with fixed defaults: not muted, speaker on, camera off, and the current
     * wall-clock time as the start. Only bit 512 of mask is read here, and when it is set
     * isCaptureAuthorized is forced to false. For example, mask 512 with captureAuthorized true
     * still yields false, while mask 0 keeps the argument.
     */
    public ActiveCallSession(String callId, String contactId, String contactName, boolean isVideo, boolean isOutgoing, CallState state, boolean captureAuthorized, int mask) {
        this(callId, contactId, contactName, isVideo, isOutgoing, state, false, true, false, (mask & 512) != 0 ? false : captureAuthorized, System.currentTimeMillis());
    }

    // Copies the session; a set bit in mask keeps the current value of that field
    public static ActiveCallSession copy(ActiveCallSession session, String contactName, CallState state, boolean isMuted, boolean isSpeakerOn, boolean isCameraOn, boolean isCaptureAuthorized, int mask) {
        // Bits 4, 32, 64, 128, 256 and 512 keep contactName, state, isMuted, isSpeakerOn,
        // isCameraOn and isCaptureAuthorized respectively, and other bits are ignored. For
        // example, mask 36 (4 + 32) keeps the name and state and takes the four flags from the
        // arguments. An argument whose bit is set is never read, so any placeholder may be passed
        // there.
        String callId = session.callId;
        String contactId = session.contactId;
        String newContactName;
        if ((mask & 4) != 0) {
            newContactName = session.contactName;
        } else {
            newContactName = contactName;
        }
        boolean isVideo = session.isVideo;
        boolean isOutgoing = session.isOutgoing;
        CallState newState;
        if ((mask & 32) != 0) {
            newState = session.state;
        } else {
            newState = state;
        }
        boolean newMuted = (mask & 64) != 0 ? session.isMuted : isMuted;
        boolean newSpeakerOn = (mask & 128) != 0 ? session.isSpeakerOn : isSpeakerOn;
        boolean newCameraOn = (mask & 256) != 0 ? session.isCameraOn : isCameraOn;
        boolean newCaptureAuthorized = (mask & 512) != 0 ? session.isCaptureAuthorized : isCaptureAuthorized;
        long startedAtMs = session.startedAtMs;
        return new ActiveCallSession(callId, contactId, newContactName, isVideo, isOutgoing, newState, newMuted, newSpeakerOn, newCameraOn, newCaptureAuthorized, startedAtMs);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveCallSession)) {
            return false;
        }
        ActiveCallSession other = (ActiveCallSession) obj;
        // Strings are compared with Intrinsics.areEqual, which treats two nulls as equal; state is
        // compared by reference.
        if (!Intrinsics.areEqual(this.callId, other.callId) || !Intrinsics.areEqual(this.contactId, other.contactId) || !Intrinsics.areEqual(this.contactName, other.contactName) || this.isVideo != other.isVideo) {
            return false;
        }
        if (this.isOutgoing != other.isOutgoing || this.state != other.state || this.isMuted != other.isMuted || this.isSpeakerOn != other.isSpeakerOn) {
            return false;
        }
        if ((this.isCameraOn != other.isCameraOn) || this.isCaptureAuthorized != other.isCaptureAuthorized) {
            return false;
        }
        return this.startedAtMs == other.startedAtMs;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order by passing the running value, the multiplier 31
        // and the next field to the HashOutlines helpers, then adds Long.hashCode of startedAtMs
        // last. It reads the same fields as equals, so equal snapshots hash alike.
        return Long.hashCode(this.startedAtMs) + HashOutlines.hashBoolean(HashOutlines.hashBoolean(HashOutlines.hashBoolean(HashOutlines.hashBoolean((this.state.hashCode() + HashOutlines.hashBoolean(HashOutlines.hashBoolean(HashOutlines.hashString(HashOutlines.hashString(this.callId.hashCode() * 31, 31, this.contactId), 31, this.contactName), 31, this.isVideo), 31, this.isOutgoing)) * 31, 31, this.isMuted), 31, this.isSpeakerOn), 31, this.isCameraOn), 31, this.isCaptureAuthorized);
    }

    @Override
    public final String toString() {
        return "ActiveCallSession(callId=" + this.callId + ", contactId=" + this.contactId + ", contactName=" + this.contactName + ", video=" + this.isVideo + ", outgoing=" + this.isOutgoing + ", state=" + this.state + ", muted=" + this.isMuted + ", speakerOn=" + this.isSpeakerOn + ", cameraOn=" + this.isCameraOn + ", captureAuthorized=" + this.isCaptureAuthorized + ", startedAtMs=" + this.startedAtMs + ")";
    }
}
