// Stands in for LazySaveableStateHolder.Saver's restore lambda: a saved map becomes a holder over
// the parent registry.
package app.registry;

import app.saveable.Provider;

public final class ProviderFunction implements n3.c_2 {
    public final Provider parent;
    public final int kind;

    public ProviderFunction(Provider parent, int kind) {
        this.parent = parent;
        this.kind = kind;
    }

    @Override
    public Object j(Object restored) {
        return new ProviderResult(parent);
    }
}
