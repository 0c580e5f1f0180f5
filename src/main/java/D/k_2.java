package D;

/**
 * Helpers the shrinker merged into one class; here kotlin's range coercions.
 */
public final class k_2 {
    private k_2() {
    }

    /** coerceIn(value, minimum, maximum); hands on to kotlin-stdlib. */
    public static int l(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** coerceAtMost(value, maximum) for floats (a layout weight); hands on to kotlin-stdlib. */
    public static float i(float value, float maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }
}
