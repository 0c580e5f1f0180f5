// Stands in for androidx.compose.foundation.lazy.LazyListScope: items registers count items with their
// key function and their content (index given); the content type function is not kept.
package androidx.compose.foundation.lazy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.List;

public final class LazyListScope {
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

    public final void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        items.add(new Items(count, key, itemContent));
    }
}
