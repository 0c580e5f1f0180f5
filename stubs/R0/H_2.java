// Stands in for androidx.compose.ui.layout.MeasurePolicy: how a layout places its children; here
// it only names the layout (column, row or box) the node records.
package R0;

public final class H_2 {
    public final String kind;

    public H_2(String kind) {
        this.kind = kind;
    }
}
