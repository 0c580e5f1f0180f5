// Stand-in for Kotlin's sortedWith, takeLast and distinct under the names ChatService uses;
// hands on to b3.m_2 (their short-named twin).
package lists;

import java.util.Comparator;
import java.util.List;

public final class ListOps {
    private ListOps() {
    }

    public static List sorted(Iterable items, Comparator comparator) {
        return b3.m_2.k0(items, comparator);
    }

    /** Keeps the last n items (Kotlin's takeLast, arguments swapped). */
    public static List take(int n, List items) {
        return b3.m_2.l0(n, items);
    }

    /** Kotlin's distinct. */
    public static Iterable flatten(List items) {
        return b3.m_2.Y(items);
    }
}
