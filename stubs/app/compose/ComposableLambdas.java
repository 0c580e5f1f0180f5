// Stands in for androidx.compose.runtime.internal's rememberComposableLambda; this host
// recomposes from the root, so the lambda is used as it is.
package app.compose;

import app.runtime.Composer;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static Object rememberComposableLambda(Composer composer, int key, Object block) {
        return block;
    }
}
