// Stands in for androidx.compose.ui.layout.MeasurePolicy: how a layout places its children; here
// it only names the layout (column, row or box) the node records.
package androidx.compose.ui.layout;

public final class MeasurePolicy {
    public final String kind;

    public MeasurePolicy(String kind) {
        this.kind = kind;
    }
}
