// Stands in for androidx.compose.runtime.MutableState; state.MutableState is the same type under
// its readable name. host.SnapshotState is the one implementation (m0.q_2.J makes them).
package m0;

public interface T_2 extends M0_2, state.MutableState {
}
