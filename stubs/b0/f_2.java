// Stands in for androidx.compose.foundation.lazy.LazyListScope: a registers count items with their
// key function and their content (index given); the content type function is not kept.
package b0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    public static final class Items {
        public final int count;
        public final Function1 key;
        public final Function4 itemContent;

        Items(int count, Function1 key, Function4 itemContent) {
            this.count = count;
            this.key = key;
            this.itemContent = itemContent;
        }
    }

    public final List<Items> items = new ArrayList<>();

    public final void a(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        items.add(new Items(count, key, itemContent));
    }
}
