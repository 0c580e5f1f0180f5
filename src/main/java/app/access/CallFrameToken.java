/*
 * An immutable value that marks a call's frames by call id, generation and effect mode. Two tokens
 * are equal only when all three match, so raising the generation makes every older token unequal
 * to the new one.
 */
package app.access;

import app.text.HashOutlines;
import kotlin.jvm.internal.Intrinsics;

public final class CallFrameToken {
    public final String callId;
    public final long generation;
    public final VideoEffect mode;

    public CallFrameToken(String callId, long generation, VideoEffect videoEffect) {
        Intrinsics.checkNotNullParameter(callId, "callId");
        this.callId = callId;
        this.generation = generation;
        this.mode = videoEffect;
    }

    /**
     * Keeps callId and mode and replaces only the generation. For example, a generation-4 token
     * becomes an otherwise identical generation-5 token.
     */
    public static CallFrameToken withGeneration(CallFrameToken callFrameToken, long j) {
        String callId = callFrameToken.callId;
        VideoEffect mode = callFrameToken.mode;
        Intrinsics.checkNotNullParameter(callId, "callId");
        Intrinsics.checkNotNullParameter(mode, "mode");
        return new CallFrameToken(callId, j, mode);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallFrameToken)) {
            return false;
        }
        CallFrameToken token = (CallFrameToken) other;
        String str2 = token.callId;
        if (!Intrinsics.areEqual(this.callId, str2)) {
            return false;
        }
        if (this.generation != token.generation) {
            return false;
        }
        // mode is an enum, so reference comparison is enough.
        return this.mode == token.mode;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal tokens get equal hash
        // codes.
        return this.mode.hashCode() + HashOutlines.hashLong(this.generation, this.callId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "CallFrameToken(callId=" + this.callId + ", generation=" + this.generation + ", mode=" + this.mode + ")";
    }
}
