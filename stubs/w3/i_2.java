// Stands in for kotlin.text.StringsKt (renamed); hands on to kotlin-stdlib.
package w3;

import java.util.List;
import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    /** split on one delimiter */
    public static List<String> c0(CharSequence text, String delimiter, boolean ignoreCase, int limit) {
        return StringsKt.split(text, new String[]{delimiter}, ignoreCase, limit);
    }
}
