package app.access;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** Comparators selected by kind: 2 orders by the key the selector (a Function1) gives. */
public final class SelectorComparator implements Comparator {
    public final Object selector;
    public final int kind;

    public SelectorComparator(Object selector, int kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        Function1 key = (Function1) this.selector;
        return ComparisonsKt.compareValues((Comparable) key.invoke(first), (Comparable) key.invoke(second));
    }
}
