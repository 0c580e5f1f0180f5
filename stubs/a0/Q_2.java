// Stands in for androidx.compose.foundation.layout.RowKt: rowMeasurePolicy.
package a0;

public final class Q_2 {
    private Q_2() {
    }

    public static R0.H_2 a(Object horizontalArrangement, y0.c_2 verticalAlignment, m0.p_2 composer) {
        return new R0.H_2("row");
    }
}
