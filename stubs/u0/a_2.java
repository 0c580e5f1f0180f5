// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda of
// arity 2, 3 or 4 whose last two arguments are the composer and the changed flags. Each call runs
// its block inside a group of its own key.
package u0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class a_2 implements Function2, Function3, Function4 {
    public final Object block;
    public final int key;

    public a_2(Object block, boolean tracked, int key) {
        this.block = block;
        this.key = key;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        m0.p_2 c = (m0.p_2) composer;
        c.a0(key);
        Object result = ((Function2) block).invoke(composer, changed);
        c.x();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        m0.p_2 c = (m0.p_2) composer;
        c.a0(key);
        Object result = ((Function3) block).invoke(p1, composer, changed);
        c.x();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        m0.p_2 c = (m0.p_2) composer;
        c.a0(key);
        Object result = ((Function4) block).invoke(p1, p2, composer, changed);
        c.x();
        return result;
    }
}
