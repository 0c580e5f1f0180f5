// Stands in for androidx.compose.runtime.CompositionLocalMap: the composition's locals, handed to
// each layout node (p_2.p / p_2.C).
package m0;

import java.util.Map;

public final class e0_2 {
    public final Map<Object, Object> values;

    public e0_2(Map<Object, Object> values) {
        this.values = values;
    }
}
