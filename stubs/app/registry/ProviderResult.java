// Stands in for LazySaveableStateHolder: a saveable state registry for lazy items over the parent
// registry.
package app.registry;

import app.saveable.Provider;

public final class ProviderResult implements Provider {
    public final Provider parent;

    public ProviderResult(Provider parent) {
        this.parent = parent;
    }
}
