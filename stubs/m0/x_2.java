// Stands in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller: holds the
// scope of rememberCoroutineScope (R) and cancels it when it leaves the composition.
package m0;

import kotlinx.coroutines.CoroutineScopeKt;

public final class x_2 implements host.Remembered {
    public final x3.x_2 R;

    public x_2(C3.e_2 scope) {
        this.R = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(R, null);
    }
}
