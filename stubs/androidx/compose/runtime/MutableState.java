// Stands in for androidx.compose.runtime.MutableState. host.SnapshotState is the one
// implementation (SnapshotStateKt.mutableStateOf makes them).
package androidx.compose.runtime;

public interface MutableState extends State {
    void setValue(Object value);
}
