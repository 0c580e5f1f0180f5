// Stands in for androidx.compose.runtime.saveable.SaveableStateRegistry: performSave (the values
// the providers give, by key) and registerProvider, whose entry unregisters the provider.
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function0;

import java.util.Map;

public interface SaveableStateRegistry {
    Map performSave();

    Entry registerProvider(String key, Function0 valueProvider);

    interface Entry {
        void unregister();
    }
}
