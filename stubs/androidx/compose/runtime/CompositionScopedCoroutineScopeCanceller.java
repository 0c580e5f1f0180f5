// Stands in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller: holds the
// scope of rememberCoroutineScope (coroutineScope) and cancels it when it leaves the composition.
package androidx.compose.runtime;

import kotlinx.coroutines.CoroutineScopeKt;

public final class CompositionScopedCoroutineScopeCanceller implements host.Remembered {
    public final x3.x_2 coroutineScope;

    public CompositionScopedCoroutineScopeCanceller(C3.e_2 scope) {
        this.coroutineScope = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(coroutineScope, null);
    }
}
