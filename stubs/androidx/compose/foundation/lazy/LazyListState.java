// Stands in for androidx.compose.foundation.lazy.LazyListState: the first visible item and its
// scroll offset; SAVER is its Saver.
package androidx.compose.foundation.lazy;

import app.saving.Saver;

public final class LazyListState {
    public static final Saver SAVER = new Saver(null, 0, null);

    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;

    public LazyListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }
}
