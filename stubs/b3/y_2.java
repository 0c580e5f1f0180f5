// Stands in for kotlin.collections.MapsKt (renamed); hands on to kotlin-stdlib.
package b3;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class y_2 {
    private y_2() {
    }

    /** mapOf(vararg pairs) */
    @SuppressWarnings("unchecked")

    /** toMutableMap */
    public static <K, V> LinkedHashMap<K, V> P(LinkedHashMap<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }
}
