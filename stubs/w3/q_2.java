// Stands in for kotlin.text's string tests (renamed); hands on to kotlin-stdlib.
package w3;

import kotlin.text.StringsKt;

public final class q_2 {
    private q_2() {
    }

    /** isBlank */
    public static boolean M(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** startsWith */
    public static boolean Q(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** endsWith */
    public static boolean L(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }
}
