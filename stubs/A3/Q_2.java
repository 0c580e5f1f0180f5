// Stands in for kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl, renamed, with
// updateState as k); hands on to kotlinx-coroutines-core.
package A3;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class Q_2 {
    public final MutableStateFlow flow;

    public Q_2(Object value) {
        this.flow = StateFlowKt.MutableStateFlow(value);
    }

    /** Sets update when the value is expected, or always when expected is null (value = x). */
    public final boolean k(Object expected, Object update) {
        if (expected == null) {
            flow.setValue(update);
            return true;
        }
        return flow.compareAndSet(expected, update);
    }

    public final Object getValue() {
        return flow.getValue();
    }
}
