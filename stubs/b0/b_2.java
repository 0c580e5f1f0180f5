// Stands in for androidx.compose.foundation.lazy.LazyItemScope, the receiver of an item's content.
package b0;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
