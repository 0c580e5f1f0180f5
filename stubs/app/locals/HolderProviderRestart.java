// Stands in for WorkManager.LazySaveableStateHolderProvider's restart lambda: reruns it with the
// same arguments.
package app.locals;

import androidx.compose.runtime.Composer;
import app.work.WorkManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HolderProviderRestart implements Function2 {
    public final Function3 content;
    public final int changed;
    public final int kind;

    public HolderProviderRestart(Function3 content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // kind is never read; changed | 1 forces the rerun, as in LazyColumnRestart.
        WorkManager.LazySaveableStateHolderProvider(content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
