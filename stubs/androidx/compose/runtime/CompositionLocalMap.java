// Stands in for androidx.compose.runtime.CompositionLocalMap: the composition's locals, handed to
// each layout node (Composer.getCurrentCompositionLocalMap).
package androidx.compose.runtime;

import java.util.Map;

public final class CompositionLocalMap {
    public final Map<Object, Object> values;

    public CompositionLocalMap(Map<Object, Object> values) {
        this.values = values;
    }
}
