// Stands in for androidx.compose.runtime.CompositionLocal under its readable name: a key whose
// value the composition provides (host.Compose gives LocalContext and LocalLifecycleOwner).
package androidx.compose.runtime;

import kotlin.Pair;

public class ProvidableCompositionLocal {
    public final String name;

    public ProvidableCompositionLocal(String name) {
        this.name = name;
    }

    /** ProvidedValue: this key with the value to provide. */
    public Pair provides(Object value) {
        return new Pair(this, value);
    }

    @Override
    public String toString() {
        return name;
    }
}
