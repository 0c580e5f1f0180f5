/*
 * An immutable value that holds four delivery counts: delivered, waiting to retry, quarantined and
 * disposed-and-committed. Two outcomes are equal only when all four counts match, and hashCode and
 * toString are built from the same four fields.
 */
package app.access;

import app.text.HashOutlines;

public final class DeliveryOutcome {
    public final int deliveredCount;
    public final int retryPendingCount;
    public final int quarantinedCount;
    public final int disposedCommittedCount;

    public DeliveryOutcome(int deliveredCount, int retryPendingCount, int quarantinedCount, int disposedCommittedCount) {
        this.deliveredCount = deliveredCount;
        this.retryPendingCount = retryPendingCount;
        this.quarantinedCount = quarantinedCount;
        this.disposedCommittedCount = disposedCommittedCount;
    }

    /**
     * The fields are compared in declaration order, and the method returns false at the first
     * count that differs. Its result must stay consistent with hashCode, which uses the same four
     * fields.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeliveryOutcome)) {
            return false;
        }
        DeliveryOutcome deliveryOutcome = (DeliveryOutcome) obj;
        if (this.deliveredCount != deliveryOutcome.deliveredCount) {
            return false;
        }
        if (this.retryPendingCount != deliveryOutcome.retryPendingCount) {
            return false;
        }
        if (this.quarantinedCount != deliveryOutcome.quarantinedCount) {
            return false;
        }
        return this.disposedCommittedCount == deliveryOutcome.disposedCommittedCount;
    }

    public final int hashCode() {
        // Folds the fields in the order deliveredCount, retryPendingCount, quarantinedCount,
        // disposedCommittedCount. The running value is multiplied by 31 before each later field is
        // mixed in, so swapping two counts normally changes the hash.
        return Integer.hashCode(this.disposedCommittedCount) + HashOutlines.hashInt(this.quarantinedCount, HashOutlines.hashInt(this.retryPendingCount, Integer.hashCode(this.deliveredCount) * 31, 31), 31);
    }

    public final String toString() {
        int i3 = this.deliveredCount;
        int i4 = this.retryPendingCount;
        int i5 = this.quarantinedCount;
        int i6 = this.disposedCommittedCount;
        return "Outcome(deliveredCount=" + i3 + ", retryPendingCount=" + i4 + ", quarantinedCount=" + i5 + ", disposedCommittedCount=" + i6 + ")";
    }
}
