/*
 * A no-argument callback that calls the static VaultStore.incrementCounter. Both mode values run
 * the same steps.
 */
package app.access;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SyncStopCallback extends Lambda implements Function0 {
    public final VaultStore syncService;
    public final int mode;

    public SyncStopCallback(VaultStore store, int mode) {
        super(0);
        this.mode = mode;
        this.syncService = store;
    }

    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // getClass() throws NullPointerException if no store was given, so a null store
                // fails here before the counter is touched.
                this.syncService.getClass();
                VaultStore.incrementCounter();
                return Unit.INSTANCE;
            default:
                this.syncService.getClass();
                VaultStore.incrementCounter();
                return Unit.INSTANCE;
        }
    }
}
