/*
 * Immutable holder pairing a master string and a duress string with an envelope byte array, with
 * equals, hashCode and toString built over all three fields.
 */
package app.access;

import app.text.HashOutlines;
import app.text.StringOutlines;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class GhostSetupRecord {

    public final String duress;

    public final byte[] envelope;

    public final String master;

    public GhostSetupRecord(String master, String duress, byte[] envelope) {
        Intrinsics.checkNotNullParameter(envelope, "envelope");
        Intrinsics.checkNotNullParameter(master, "master");
        Intrinsics.checkNotNullParameter(duress, "duress");
        // The caller's array is stored as given, not copied, so later writes to it show through
        // this record.
        this.envelope = envelope;
        this.master = master;
        this.duress = duress;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GhostSetupRecord)) {
            return false;
        }
        GhostSetupRecord ghostSetupRecord = (GhostSetupRecord) other;
        if (!Intrinsics.areEqual(this.envelope, ghostSetupRecord.envelope) || !Intrinsics.areEqual(this.master, ghostSetupRecord.master) || !Intrinsics.areEqual(this.duress, ghostSetupRecord.duress)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The envelope is hashed by content through Arrays.hashCode, and then master and duress
        // are folded in.
        return this.duress.hashCode() + HashOutlines.hashString(Arrays.hashCode(this.envelope) * 31, 31, this.master);
    }

    public String toString() {
        // Arrays.toString prints the envelope as its byte values in brackets.
        String envelopeText = Arrays.toString(this.envelope);
        return StringOutlines.appendToString(new StringBuilder("GhostSetupRecord(envelope=").append(envelopeText).append(", master=").append(this.master).append(", duress="), this.duress, ")");
    }
}
