// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda of
// arity 2, 3 or 4 whose last two arguments are the composer and the changed flags. Each call runs
// its block inside a group of its own key.
package u0;

public final class a_2 implements n3.e_2, n3.f_2, n3.g {
    public final Object block;
    public final int key;

    public a_2(Object block, boolean tracked, int key) {
        this.block = block;
        this.key = key;
    }

    @Override
    public Object i(Object composer, Object changed) {
        m0.p_2 c = (m0.p_2) composer;
        c.a0(key);
        Object result = ((n3.e_2) block).i(composer, changed);
        c.x();
        return result;
    }

    @Override
    public Object h(Object p1, Object composer, Object changed) {
        m0.p_2 c = (m0.p_2) composer;
        c.a0(key);
        Object result = ((n3.f_2) block).h(p1, composer, changed);
        c.x();
        return result;
    }

    @Override
    public Object g(Object p1, Object p2, Object composer, Object changed) {
        m0.p_2 c = (m0.p_2) composer;
        c.a0(key);
        Object result = ((n3.g) block).g(p1, p2, composer, changed);
        c.x();
        return result;
    }
}
