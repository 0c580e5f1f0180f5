package U0;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Comparators selected by kind: 2 orders by the key the selector (an n3.c_2) gives. */
public final class J_2 implements Comparator {
    public final Object selector;
    public final int kind;

    public J_2(Object selector, int kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        n3.c_2 key = (n3.c_2) this.selector;
        return ComparisonsKt.compareValues((Comparable) key.j(first), (Comparable) key.j(second));
    }
}
