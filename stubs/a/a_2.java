// Stands in for a renamed holder of library functions; here kotlin-stdlib's listOf(element) and
// buildList's closing step, and Compose's Modifier.composed (p).
package a;

import java.util.Collections;
import java.util.List;

import androidx.compose.ui.Modifier;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    /** listOf(element) */
    public static <T> List<T> y(T element) {
        return CollectionsKt.listOf(element);
    }

    /** Compose's Modifier.composed(factory): this host lays out nothing, so the modifier stays. */
    public static Modifier p(Modifier modifier, Function3 factory) {
        return modifier;
    }

    /** Ends a buildList: the filled list, read-only from here on. */
    public static <E> List<E> i(List<E> builder) {
        return Collections.unmodifiableList(builder);
    }
}
