// Stands in for kotlin.collections.MapsKt (renamed); hands on to kotlin-stdlib.
package b3;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class y_2 {
    private y_2() {
    }

    /** mapCapacity: the HashMap capacity that holds n entries. */
    public static int N(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf(vararg pairs) */
    @SuppressWarnings("unchecked")
    public static Map<Object, Object> O(a3.e_2... pairs) {
        kotlin.Pair[] converted = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = new kotlin.Pair<>(pairs[i].R, pairs[i].S);
        }
        return MapsKt.mapOf(converted);
    }

    /** toMutableMap */
    public static <K, V> LinkedHashMap<K, V> P(LinkedHashMap<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }
}
