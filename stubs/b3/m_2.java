// Stands in for kotlin.collections.CollectionsKt (renamed); hands on to kotlin-stdlib.
// l0 takes the count first: l0(n, list) is takeLast(list, n).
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

    /** distinct */
    public static <T> List<T> Y(Iterable<? extends T> items) {
        return CollectionsKt.distinct(items);
    }

    /** firstOrNull */
    public static <T> T Z(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** joinToString with its defaults: null prefix and postfix mean none. */
    @SuppressWarnings("unchecked")
    public static <T> String e0(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", (Function1) transform);
    }

    /** last */
    public static <T> T f0(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** plus(Iterable) */
    public static <T> List<T> h0(Collection<? extends T> items, Iterable<? extends T> more) {
        return CollectionsKt.plus(items, more);
    }

    /** plus(element) */
    public static <T> ArrayList<T> i0(Collection<? extends T> items, T element) {
        ArrayList<T> result = new ArrayList<>(items.size() + 1);
        result.addAll(items);
        result.add(element);
        return result;
    }

    /** sortedWith */
    public static <T> List<T> k0(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** takeLast(list, n) */
    public static <T> List<T> l0(int n, List<? extends T> list) {
        return CollectionsKt.takeLast(list, n);
    }

    /** toCollection */
    public static <T, C extends Collection<? super T>> C m0(Iterable<? extends T> items, C destination) {
        return CollectionsKt.toCollection(items, destination);
    }

    /** toList */
    public static <T> List<T> n0(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** toMutableList */
    public static <T> List<T> p0(Collection<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }

    /** toSet */
    public static <T> Set<T> q0(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}
