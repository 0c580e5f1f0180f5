// Stands in for androidx.compose.foundation.layout.UnionInsets: the larger of two insets.
package androidx.compose.foundation.layout;

public final class UnionInsets {
    public final Object first;
    public final Object second;

    public UnionInsets(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
