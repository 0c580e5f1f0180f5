// Stands in for androidx.compose.foundation.lazy.LazyDslKt: LazyColumn.
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class LazyDslKt {
    private LazyDslKt() {
    }

    /**
     * Compose's LazyColumn: records a list and composes every item (nothing scrolls off here),
     * each in a group of its key, so an item keeps its state when the list moves it.
     */
    public static void LazyColumn(Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Function1 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-740714857);
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        host.Node list = new host.Node("list");
        composer.pushNode(list);
        for (LazyListScope.Items items : scope.items) {
            for (int index = 0; index < items.count; index++) {
                Object key = items.key != null ? items.key.invoke(index) : null;
                composer.startMovableGroup(-632812321, key != null ? key : index);
                items.itemContent.invoke(LazyItemScope.INSTANCE, index, composer, 0);
                composer.end(false);
            }
        }
        composer.popNode();
        composer.endRestartGroup();
    }
}
