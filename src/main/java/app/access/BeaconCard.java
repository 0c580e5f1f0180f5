/*
 * Immutable value that pairs a cleaned card string with its fingerprint hex, and is compared and
 * hashed by both fields.
 */
package app.access;

import kotlin.jvm.internal.Intrinsics;
import validation.ErrorBase;

public final class BeaconCard extends ErrorBase {
    public final String cleanedCard;
    public final String fingerprintHex;

    public BeaconCard(String cleanedCard, String fingerprintHex) {
        this.cleanedCard = cleanedCard;
        this.fingerprintHex = fingerprintHex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BeaconCard)) return false;
        BeaconCard beaconCard = (BeaconCard) other;
        if (!Intrinsics.areEqual(this.cleanedCard, beaconCard.cleanedCard)) return false;
        if (!Intrinsics.areEqual(this.fingerprintHex, beaconCard.fingerprintHex)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two string hashes as 31 × cleanedCard + fingerprintHex, so hashes 2 and 5
        // give 67. Both fields must be non-null here, because the constructor does not check them.
        return this.fingerprintHex.hashCode() + (this.cleanedCard.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ValidBeaconCard(cleanedCard=" + this.cleanedCard + ", fingerprintHex=" + this.fingerprintHex + ")";
    }
}
