// Stands in for LazySaveableStateHolderProvider's init lambda: { LazySaveableStateHolder(registry) }.
package app.focus;

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder;
import app.saveable.Provider;
import kotlin.jvm.functions.Function0;

public final class HolderInit implements Function0 {
    public final int kind;
    public final Provider parent;

    public HolderInit(int kind, Provider parent) {
        this.kind = kind;
        this.parent = parent;
    }

    @Override
    public Object invoke() {
        // kind is never read; each call makes a new holder over parent.
        return new LazySaveableStateHolder(parent);
    }
}
