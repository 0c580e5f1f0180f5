// Stands in for the SaveableStateRegistry.Entry that registerProvider returns: C() unregisters.
package n2;

import kotlin.jvm.functions.Function0;

public final class m_2 implements v0.h_2 {
    private final java.util.Map providers;
    private final String key;
    private final Function0 provider;

    public m_2(java.util.Map providers, String key, Function0 provider) {
        this.providers = providers;
        this.key = key;
        this.provider = provider;
    }

    public final void C() {
        providers.remove(key, provider);
    }
}
