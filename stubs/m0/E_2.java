// Stands in for androidx.compose.runtime.DisposableEffectScope, the receiver of a
// DisposableEffect's body.
package m0;

public final class E_2 {
    public static final E_2 a = new E_2();

    private E_2() {
    }
}
