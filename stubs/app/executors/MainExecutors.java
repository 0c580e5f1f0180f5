// Stands in for androidx.core.content.ContextCompat's API 28 helper: the context's main executor.
package app.executors;

import android.content.Context;

import java.util.concurrent.Executor;

public final class MainExecutors {
    private MainExecutors() {
    }

    public static Executor forContext(Context context) {
        return context.getMainExecutor();
    }
}
