// Stands in for kotlin.text's number parsing (renamed); hands on to kotlin-stdlib.
package w3;

import kotlin.text.StringsKt;

public final class p_2 {
    private p_2() {
    }

    /** toIntOrNull */
    public static Integer J(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** toLongOrNull */
    public static Long K(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
