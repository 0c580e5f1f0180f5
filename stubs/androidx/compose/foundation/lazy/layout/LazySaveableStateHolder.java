// Stands in for LazySaveableStateHolder: a saveable state registry for lazy items over the parent
// registry.
package androidx.compose.foundation.lazy.layout;

import app.saveable.Provider;

public final class LazySaveableStateHolder implements Provider {
    public final Provider parent;

    public LazySaveableStateHolder(Provider parent) {
        this.parent = parent;
    }
}
