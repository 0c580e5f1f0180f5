/*
 * A Runnable that starts a periodic vault sync for a BeaconSyncService using the service's
 * application context. Mode 0 always passes 0 as the attempt number. Every other mode passes the
 * service's running syncAttempts counter and advances it.
 */
package app.access;

import android.content.Context;
import com.ghostbeacon.app.BeaconSyncService;
import kotlin.jvm.internal.Intrinsics;

public final class SyncServiceTask implements Runnable {
    public final BeaconSyncService service;
    public final int mode;

    public SyncServiceTask(BeaconSyncService beaconSyncService, int mode) {
        this.mode = mode;
        this.service = beaconSyncService;
    }

    public final void run() {
        BeaconSyncService beaconSyncService = this.service;
        switch (this.mode) {
            // Mode 0 always starts the sync with attempt value 0 and leaves syncAttempts
            // untouched.
            case 0:
                VaultStore vaultStore = BeaconSyncService.vaultStore;
                Intrinsics.checkNotNullParameter(beaconSyncService, "this$0");
                Intrinsics.checkNotNullExpressionValue(beaconSyncService.getApplicationContext(), "getApplicationContext(...)");
                VaultStore store = BeaconSyncService.vaultStore;
                Context applicationContext = beaconSyncService.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                store.runPeriodicSync(applicationContext, 0);
                return;
            default:
                Intrinsics.checkNotNullParameter(beaconSyncService, "this$0");
                VaultStore store2 = BeaconSyncService.vaultStore;
                Context applicationContext2 = beaconSyncService.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                // Post-increment passes the current count, then advances the field. With
                // syncAttempts at 2, the call receives 2 and the field becomes 3.
                store2.runPeriodicSync(applicationContext2, beaconSyncService.syncAttempts++);
                return;
        }
    }
}
