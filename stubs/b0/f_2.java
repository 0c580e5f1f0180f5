// Stands in for androidx.compose.foundation.lazy.LazyListScope: a registers count items with their
// key function and their content (index given); the content type function is not kept.
package b0;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    public static final class Items {
        public final int count;
        public final n3.c_2 key;
        public final n3.g itemContent;

        Items(int count, n3.c_2 key, n3.g itemContent) {
            this.count = count;
            this.key = key;
            this.itemContent = itemContent;
        }
    }

    public final List<Items> items = new ArrayList<>();

    public final void a(int count, n3.c_2 key, n3.c_2 contentType, n3.g itemContent) {
        items.add(new Items(count, key, itemContent));
    }
}
