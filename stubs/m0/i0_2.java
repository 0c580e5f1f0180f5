// Stands in for androidx.compose.runtime.RecomposeScopeImpl as endRestartGroup (p_2.x) returns it:
// d is the function that reruns the composable. This host recomposes from the root instead, so d
// (and the readable twin's block) are kept only.
package m0;

import kotlin.jvm.functions.Function2;

public final class i0_2 extends app.runtime.ScopeUpdate {
    public Function2 d;
}
