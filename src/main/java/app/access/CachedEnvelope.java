/*
 * Immutable value holding a file name, a hex digest string and a byte payload, with equality that
 * compares the payload by content. EnvelopeRegistry builds it from a SyncEnvelope, field for
 * field, when it hands records to the spool store.
 */
package app.access;

import app.text.StringOutlines;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class CachedEnvelope {
    /**
     * The constructor stores the array reference as given, so the caller and this object share one
     * array.
     */
    public final byte[] bytes;
    public final String digestHex;
    public final String fileName;

    public CachedEnvelope(String fileName, String digestHex, byte[] bytes) {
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
        if (!(obj instanceof CachedEnvelope)) {
            return false;
        }
        CachedEnvelope cachedEnvelope = (CachedEnvelope) obj;
        return Intrinsics.areEqual(this.fileName, cachedEnvelope.fileName) && Arrays.equals(this.bytes, cachedEnvelope.bytes) && Intrinsics.areEqual(this.digestHex, cachedEnvelope.digestHex);
    }

    @Override
    public final int hashCode() {
        // Computes ((fileName hash * 31) + content hash of bytes) * 31 + digestHex hash, using the
        // same three fields that equals compares.
        return this.digestHex.hashCode() + ((Arrays.hashCode(this.bytes) + (this.fileName.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        String strArrays = Arrays.toString(this.bytes);
        StringBuilder sb = new StringBuilder("Envelope(fileName=");
        return StringOutlines.appendToString(sb.append(this.fileName).append(", bytes=").append(strArrays).append(", digestHex="), this.digestHex, ")");
    }
}
