// Stands in for LazySaveableStateHolderProvider's init lambda: { LazySaveableStateHolder(registry) }.
package app.focus;

import app.registry.ProviderResult;
import app.saveable.Provider;

public final class Keyed implements n3.a_2 {
    public final int kind;
    public final Provider parent;

    public Keyed(int kind, Provider parent) {
        this.kind = kind;
        this.parent = parent;
    }

    @Override
    public Object invoke() {
        return new ProviderResult(parent);
    }
}
