// Stands in for LazySaveableStateHolder.Saver's restore lambda: a saved map becomes a holder over
// the parent registry.
package app.registry;

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder;
import app.saveable.Provider;
import kotlin.jvm.functions.Function1;

public final class HolderRestore implements Function1 {
    public final Provider parent;
    public final int kind;

    public HolderRestore(Provider parent, int kind) {
        this.parent = parent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object restored) {
        return new LazySaveableStateHolder(parent);
    }
}
