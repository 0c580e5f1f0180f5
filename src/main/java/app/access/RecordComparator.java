package app.access;

import java.util.Comparator;

/**
 * Oldest first, so the newest record sits at the end, where the stores append and trim.
 * Variant 0 orders call-history rows, variant 1 chat messages.
 */
public final class RecordComparator implements Comparator<Object> {
    public final int variant;

    public RecordComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public int compare(Object a, Object b) {
        if (variant == 0) {
            return Long.compare(((CallLogEntry) a).timestampMs, ((CallLogEntry) b).timestampMs);
        }
        return Long.compare(((ChatMessage) a).createdAtMs, ((ChatMessage) b).createdAtMs);
    }
}
