// Stands in for the SaveableStateRegistry.Entry that registerProvider returns: C() unregisters.
package n2;

public final class m_2 implements v0.h_2 {
    private final java.util.Map providers;
    private final String key;
    private final n3.a_2 provider;

    public m_2(java.util.Map providers, String key, n3.a_2 provider) {
        this.providers = providers;
        this.key = key;
        this.provider = provider;
    }

    public final void C() {
        providers.remove(key, provider);
    }
}
