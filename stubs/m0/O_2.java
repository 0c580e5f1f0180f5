// Stands in for two Compose runtime singletons R8 merged into one type: Composer.Empty (m0.l_2.a)
// and the structural equality policy of mutableStateOf (V).
package m0;

public final class O_2 extends app.runtime.EmptyKey {
    public static final O_2 V = new O_2();

    O_2() {
    }
}
