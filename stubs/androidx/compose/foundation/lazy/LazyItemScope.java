// Stands in for androidx.compose.foundation.lazy.LazyItemScope, the receiver of an item's content.
package androidx.compose.foundation.lazy;

public final class LazyItemScope {
    public static final LazyItemScope INSTANCE = new LazyItemScope();

    private LazyItemScope() {
    }
}
