// Stands in for kotlinx.coroutines.internal.ContextScope (renamed; the real class is final): a
// scope over a given context, handing on to kotlinx-coroutines-core.
package C3;

import kotlin.coroutines.CoroutineContext;

public final class e_2 implements x3.x_2 {
    private final CoroutineContext context;

    public e_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
