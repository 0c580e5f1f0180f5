// Stands in for androidx.compose.runtime.saveable.SaveableHolder (rememberSaveable's holder): R the
// saver, S the registry, T the key, U the value, V the inputs, W the registry entry; b() registers
// the value under the key.
package v0;

import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0 {
    public n2.r_2 R;
    public i_2 S;
    public String T;
    public Object U;
    public Object[] V;
    public h_2 W;

    public final void b() {
        if (S != null && T != null) {
            W = S.b(T, this);
        }
    }

    /** The value provider: the value as the saver saves it. */
    @Override
    public Object invoke() {
        return R == null ? U : R.a(U);
    }
}
