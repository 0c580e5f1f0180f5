/*
 * Value pairing a call id with a generation number. Two tokens are equal only when both the id and
 * the generation match, so a token reissued for the same call is not equal to the old one.
 */
package app.access;

import kotlin.jvm.internal.Intrinsics;

public final class CallMediaToken {
    public final String callId;
    public final long generation;

    public CallMediaToken(String callId, long generation) {
        Intrinsics.checkNotNullParameter(callId, "callId");
        this.callId = callId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallMediaToken)) {
            return false;
        }
        CallMediaToken callMediaToken = (CallMediaToken) obj;
        return Intrinsics.areEqual(this.callId, callMediaToken.callId) && this.generation == callMediaToken.generation;
    }

    @Override
    public final int hashCode() {
        // Computes callId hash * 31 plus Long.hashCode(generation), using the same two fields that
        // equals compares.
        return Long.hashCode(this.generation) + (this.callId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CallMediaToken(callId=" + this.callId + ", generation=" + this.generation + ")";
    }
}
