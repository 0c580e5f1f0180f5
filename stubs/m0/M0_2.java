// Stands in for androidx.compose.runtime.State.
package m0;

public interface M0_2 {
    Object getValue();
}
