// Stands in for androidx.compose.runtime.saveable.SaveableHolder (rememberSaveable's holder): its saver,
// registry, key, value, inputs and registry entry; register() registers the value under the key.
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function0;

public final class SaveableHolder implements Function0 {
    public Saver saver;
    public SaveableStateRegistry registry;
    public String key;
    public Object value;
    public Object[] inputs;
    public SaveableStateRegistry.Entry entry;

    public final void register() {
        if (registry != null && key != null) {
            entry = registry.registerProvider(key, this);
        }
    }

    /** The value provider: the value as the saver saves it. */
    @Override
    public Object invoke() {
        return saver == null ? value : saver.save(value);
    }
}
