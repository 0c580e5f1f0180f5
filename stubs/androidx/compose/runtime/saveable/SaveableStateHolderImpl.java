// Stands in for androidx.compose.runtime.saveable.SaveableStateHolderImpl: savedStates the saved
// states by key, registryHolders the registry holders by key.
package androidx.compose.runtime.saveable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SaveableStateHolderImpl {
    public final Map savedStates = new LinkedHashMap();
    public final Map registryHolders = new LinkedHashMap();

    /** RegistryHolder: key, whether it is to be saved (shouldSave), and its registry. */
    public static final class RegistryHolder {
        public final Object key;
        public boolean shouldSave = true;
        public final SaveableStateRegistry registry;

        public RegistryHolder(Object key, SaveableStateRegistry registry) {
            this.key = key;
            this.registry = registry;
        }
    }
}
