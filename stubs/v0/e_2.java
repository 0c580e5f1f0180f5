// Stands in for SaveableStateHolderImpl.RegistryHolder: a the key, b whether it is to be saved,
// c its registry.
package v0;

public final class e_2 {
    public final Object a;
    public boolean b = true;
    public final i_2 c;

    public e_2(Object key, i_2 registry) {
        this.a = key;
        this.c = registry;
    }
}
