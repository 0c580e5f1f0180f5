// Stands in for androidx.compose.foundation.lazy's LazyList, the layout under LazyColumn; hands on
// to the host's LazyColumn, LazyDslKt.LazyColumn, which composes every item.
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * The modifier (null is passed instead), beyondBoundsItemCount, verticalAlignment and
 * horizontalArrangement are dropped, and every item is composed; Compose's LazyList composes only
 * visible items.
 */
public final class LazyListKt {
    private LazyListKt() {
    }

    public static void LazyList(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, DefaultFlingBehavior flingBehavior, boolean userScrollEnabled, int beyondBoundsItemCount, Alignment.Horizontal horizontalAlignment, Arrangement.Vertical verticalArrangement, Object verticalAlignment, Object horizontalArrangement, Function1 content, Composer composer, int changed, int changed1) {
        LazyDslKt.LazyColumn(null, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, 0);
    }
}
