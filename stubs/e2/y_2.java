// Stands in for a renamed holder of library functions: androidx.core's ContextCompat
// checkSelfPermission (m) and getMainExecutor (B), which hand on to their twins in
// app.work.WorkManager, and Compose's LazyColumn (b).
package e2;

import android.content.Context;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.Executor;

public final class y_2 {
    private y_2() {
    }

    public static int m(Context context, String permission) {
        return app.work.WorkManager.checkPermission(context, permission);
    }

    public static Executor B(Context context) {
        return app.work.WorkManager.mainExecutor(context);
    }

    /**
     * Compose's LazyColumn: records a list and composes every item (nothing scrolls off here),
     * each in a group of its key, so an item keeps its state when the list moves it.
     */
    public static void b(Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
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
