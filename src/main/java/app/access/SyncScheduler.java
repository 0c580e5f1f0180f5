package app.access;

import android.content.Context;
import android.content.Intent;

import com.ghostbeacon.app.BeaconSyncService;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;

import app.work.WorkManager;
import signals.SignalTask;
import uniffi.ghostbeacon.CoreException;
import uniffi.ghostbeacon.SafetyCore;

/**
 * Runs the background sync: fetches this device's envelopes from the relay into the locked spool
 * and, while the workspace is open, delivers what the spool holds through the receive journal.
 */
public final class SyncScheduler {
    /** How long a prepared receive stays valid in the journal. */
    static final long RECEIVE_EXPIRY_MS = 7L * 24 * 3_600_000L;
    /** Raised by cancelSync: a run begun before stops committing. */
    final AtomicLong generation = new AtomicLong();

    /** Starts the sync service, or asks the running one for a sync now. */
    public void schedule(Context ctx) {
        ctx.startService(new Intent(ctx, BeaconSyncService.class));
    }

    void cancel() {
        generation.incrementAndGet();
    }

    /** The spool, the receipt and the receive journal live here. */
    public static File inboxDir(Context ctx) {
        return new File(ctx.getApplicationContext().getFilesDir(), "private_inbox");
    }

    void run(Context ctx, VaultStore store) throws IOException, NoSuchAlgorithmException, JSONException {
        long started = generation.get();
        File inbox = inboxDir(ctx);
        inbox.mkdirs();
        // Locked or in the decoy workspace, the core stays closed: only the capabilities saved at
        // lock time are used, and what arrives waits in the spool until the next unlock.
        SafetyCore core = store.open(ctx) != null ? VaultStore.coreHolder.core(ctx) : null;
        List<String> endpoints = new ArrayList<>();
        if (core != null) {
            // The card is GB1:<id>:<endpoint>:...
            endpoints.add(core.myContactCard(System.currentTimeMillis()).split(":")[2]);
        } else {
            for (String capability : VaultStore.capabilityStore.pending(ctx)) {
                endpoints.add(CapabilityStore.endpointOf(capability));
            }
        }
        for (String endpoint : endpoints) {
            EnvelopeRegistry.envelopeStore.insertRecords(inbox, SignalTask.fetch(endpoint));
        }
        if (core != null) {
            // Failed messages go again and unverified contacts get a handshake, not after a lock.
            // Before delivery: a contact's handshake delivered first would stop ours for good.
            if (generation.get() == started) {
                ChatService.INSTANCE.resendPending(ctx, VaultStore::incrementCounter);
            }
            long now = System.currentTimeMillis();
            WorkManager.recoverJournal(inbox, new ReceivePreparer(core, now, now + RECEIVE_EXPIRY_MS),
                    (envelope, transaction) -> {
                        try {
                            return new PacketListHolder(core.commitReceive(transaction).getAlerts());
                        } catch (CoreException.Expired e) {
                            return SentinelPair.first;
                        } catch (CoreException.Closed e) {
                            // Locked meanwhile: the recovery stops and the entry waits for the next open.
                            throw e;
                        } catch (CoreException e) {
                            // Not this core's transaction, or refused otherwise: its envelope is quarantined.
                            return SentinelPair.second;
                        }
                    },
                    new SignalReceiver(ctx),
                    () -> generation.get() == started,
                    new SyncStopCallback(store, 0));
        }
    }
}
