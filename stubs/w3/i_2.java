// Stands in for kotlin.text.StringsKt (renamed); hands on to kotlin-stdlib.
// h0 takes the count first: h0(n, s) is take(s, n).
package w3;

import java.util.List;
import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    /** trim */
    public static CharSequence i0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** take(text, n) */
    public static String h0(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** split on one delimiter */
    public static List<String> c0(CharSequence text, String delimiter, boolean ignoreCase, int limit) {
        return StringsKt.split(text, new String[]{delimiter}, ignoreCase, limit);
    }

    /** removePrefix */
    public static String b0(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** contains */
    public static boolean S(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** chunked(text, 4): the one caller shows a fingerprint in groups of four. */
    public static List<String> R(CharSequence text) {
        return StringsKt.chunked(text, 4);
    }
}
