// Stands in for kotlin.collections.EmptyList (renamed; the Kotlin object is final and internal).
package b3;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

@SuppressWarnings("rawtypes")
public final class u_2 extends AbstractList implements RandomAccess, Serializable {
    public static final u_2 R = new u_2();

    private u_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
