// Stands in for androidx.compose.runtime.saveable.Saver.
package androidx.compose.runtime.saveable;

public interface Saver {
    Object save(Object value);
}
