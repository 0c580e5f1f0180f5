/*
 * An immutable frame record holding the bytes, the call token they belong to and the capture time.
 * It has value-style equals, hashCode and toString.
 */
package app.access;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class OutgoingVideoFrame {
    /**
     * Compared against SystemClock.elapsedRealtime when recency is checked, so it is on that
     * clock.
     */
    public final long capturedAt;
    public final byte[] bytes;
    public final CallFrameToken token;

    public OutgoingVideoFrame(byte[] bytes, CallFrameToken callFrameToken, long capturedAt) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        Intrinsics.checkNotNullParameter(callFrameToken, "token");
        this.bytes = bytes;
        this.token = callFrameToken;
        this.capturedAt = capturedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutgoingVideoFrame)) {
            return false;
        }
        OutgoingVideoFrame outgoingVideoFrame = (OutgoingVideoFrame) obj;
        // Intrinsics.areEqual on arrays uses Object.equals, which for arrays is reference
        // identity. Two frames are equal only when they share the same byte array instance, token
        // and timestamp.
        return Intrinsics.areEqual(this.bytes, outgoingVideoFrame.bytes) && Intrinsics.areEqual(this.token, outgoingVideoFrame.token) && this.capturedAt == outgoingVideoFrame.capturedAt;
    }

    @Override
    public final int hashCode() {
        // Computes ((Arrays.hashCode(bytes) * 31 + token hash) * 31) + hash of capturedAt, so the
        // array's contents feed the hash.
        return Long.hashCode(this.capturedAt) + ((this.token.hashCode() + (Arrays.hashCode(this.bytes) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OutgoingVideoFrame(bytes=");
        // Prints every byte, so large frames produce very long strings.
        sb.append(Arrays.toString(this.bytes));
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", capturedAt=");
        sb.append(this.capturedAt);
        sb.append(')');
        return sb.toString();
    }
}
