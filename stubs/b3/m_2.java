// Stands in for kotlin.collections.CollectionsKt (renamed); hands on to kotlin-stdlib.
package b3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class m_2 {
    private m_2() {
    }

    /** joinToString with its defaults: null prefix and postfix mean none. */
    @SuppressWarnings("unchecked")

    /** plus(element) */
    public static <T> ArrayList<T> i0(Collection<? extends T> items, T element) {
        ArrayList<T> result = new ArrayList<>(items.size() + 1);
        result.addAll(items);
        result.add(element);
        return result;
    }
}
