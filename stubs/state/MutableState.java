// Stands in for androidx.compose.runtime.MutableState under a readable name; m0.T_2 extends it.
package state;

public interface MutableState {
    Object getValue();

    void setValue(Object value);
}
