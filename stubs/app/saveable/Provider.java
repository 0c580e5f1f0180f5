// Stands in for androidx.compose.runtime.saveable.SaveableStateRegistry.
package app.saveable;

public interface Provider {
}
