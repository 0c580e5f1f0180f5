// Stands in for androidx.compose.runtime.ScopeUpdateScope under its readable name: block is the
// function that reruns a composable. This host recomposes from the root, so block is kept only.
package app.runtime;

import kotlin.jvm.functions.Function2;

public class ScopeUpdate {
    public Function2 block;
}
