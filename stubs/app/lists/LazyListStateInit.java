// Stands in for rememberLazyListState's init lambda: { LazyListState(index, offset) }.
package app.lists;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;

public final class LazyListStateInit implements Function0 {
    public final int index;
    public final int offset;

    public LazyListStateInit(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }

    @Override
    public Object invoke() {
        return new LazyListState(index, offset);
    }
}
