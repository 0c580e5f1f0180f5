// Stands in for androidx.compose.foundation.lazy's LazyList, the layout under LazyColumn; hands on
// to the host's LazyColumn, LazyDslKt.LazyColumn, which composes every item.
package app.impl;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.layout.Arrangement;
import app.layout.PaddingValues;
import app.lists.ItemState;
import app.scroll.ScrollState;
import kotlin.jvm.functions.Function1;

public final class TextFieldCore {
    private TextFieldCore() {
    }

    public static void render(Modifier modifier, ItemState state, PaddingValues contentPadding, boolean reverseLayout, ScrollState flingBehavior, boolean userScrollEnabled, int beyondBoundsItemCount, Alignment.Horizontal horizontalAlignment, Arrangement verticalArrangement, Object verticalAlignment, Object horizontalArrangement, Function1 content, Composer composer, int changed, int changed1) {
        LazyDslKt.LazyColumn(null, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, (Composer) composer, changed, 0);
    }
}
