package D;

/**
 * Helpers the shrinker merged into one class; here kotlin's coerceIn for ints (the avatar's
 * colour picks).
 */
public final class k_2 {
    private k_2() {
    }

    /** coerceIn(value, minimum, maximum); hands on to kotlin-stdlib. */
    public static int l(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
