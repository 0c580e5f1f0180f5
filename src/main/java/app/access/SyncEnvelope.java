/*
 * Immutable value of a file name, a hex digest string and a byte payload that EnvelopeRegistry
 * passes in and out. It mirrors CachedEnvelope field for field, and equals compares the payload by
 * content, not by array identity.
 */
package app.access;

import app.text.StringOutlines;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class SyncEnvelope {
    /**
     * Stored as passed, without copying, so changes to the caller's array show through.
     */
    public final byte[] bytes;
    public final String digestHex;
    public final String fileName;

    public SyncEnvelope(String fileName, String digestHex, byte[] bytes) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        Intrinsics.checkNotNullParameter(digestHex, "digestHex");
        this.fileName = fileName;
        this.bytes = bytes;
        this.digestHex = digestHex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncEnvelope)) {
            return false;
        }
        SyncEnvelope syncEnvelope = (SyncEnvelope) obj;
        return Intrinsics.areEqual(this.fileName, syncEnvelope.fileName) && Arrays.equals(this.bytes, syncEnvelope.bytes) && Intrinsics.areEqual(this.digestHex, syncEnvelope.digestHex);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields and the same multiplier of 31 as CachedEnvelope, so equal envelopes
        // hash alike.
        return this.digestHex.hashCode() + ((Arrays.hashCode(this.bytes) + (this.fileName.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        String strArrays = Arrays.toString(this.bytes);
        StringBuilder sb = new StringBuilder("Envelope(fileName=");
        // The text starts with Envelope( just like CachedEnvelope's, so the two types print alike.
        return StringOutlines.appendToString(sb.append(this.fileName).append(", bytes=").append(strArrays).append(", digestHex="), this.digestHex, ")");
    }
}
