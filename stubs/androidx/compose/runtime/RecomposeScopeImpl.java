// Stands in for androidx.compose.runtime.RecomposeScopeImpl as endRestartGroup returns it: block
// is the function that reruns the composable. This host recomposes from the root instead, so block
// is kept only.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public final class RecomposeScopeImpl {
    public Function2 block;
}
