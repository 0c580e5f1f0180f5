// Stands in for androidx.compose.runtime.collection.MutableVector: a growable array whose size is
// a field.
package androidx.compose.runtime.collection;

import java.util.Arrays;

public final class MutableVector {
    public Object[] content;
    public int size;

    /**
     * Size always starts at zero here; Compose's constructor also takes the size.
     */
    public MutableVector(Object[] content) {
        this.content = content;
    }

    public boolean add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = element;
        return true;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }
}
