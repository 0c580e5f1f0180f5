// Stands in for androidx.core.content.ContextCompat: its API 28 helper.
package androidx.core.content;

import android.content.Context;
import java.util.concurrent.Executor;

public final class ContextCompat {
    private ContextCompat() {
    }

    /**
     * androidx.core.content.ContextCompat's API 28 helper: the context's main
     * executor.
     */
    public static final class Api28Impl {
        private Api28Impl() {
        }

        public static Executor getMainExecutor(Context context) {
            return context.getMainExecutor();
        }
    }
}
