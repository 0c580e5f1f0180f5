// Stands in for a renamed, merged holder of library helpers: kotlin's range coercions.
package D;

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
