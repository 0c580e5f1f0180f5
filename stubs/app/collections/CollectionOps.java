// Stands in for kotlin.collections' sortedWith under WorkManager's name; hands on to b3.m_2.k0.
package app.collections;

import java.util.Comparator;
import java.util.List;

public final class CollectionOps {
    private CollectionOps() {
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return b3.m_2.k0(items, comparator);
    }
}
