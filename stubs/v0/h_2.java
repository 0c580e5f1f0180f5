// Stands in for androidx.compose.runtime.saveable.SaveableStateRegistry.Entry.
package v0;

public interface h_2 {
}
