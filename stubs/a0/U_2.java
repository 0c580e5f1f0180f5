// Stands in for androidx.compose.foundation.layout.UnionInsets: the larger of two insets.
package a0;

public final class U_2 {
    public final Object first;
    public final Object second;

    public U_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
