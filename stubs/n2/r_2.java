// Stands in for androidx.compose.runtime.saveable.Saver: a(value) is save.
package n2;

public interface r_2 {
    Object a(Object value);
}
