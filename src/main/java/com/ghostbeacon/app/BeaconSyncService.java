package com.ghostbeacon.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.access.ChatService;
import app.access.SyncServiceTask;
import app.access.VaultStore;

/**
 * The background sync: fetches this device's mail from the relay now and then, every second
 * while a call is on, and delivers it while the workspace is open.
 */
public final class BeaconSyncService extends Service {
    public static final VaultStore Companion = new VaultStore();
    /** The name SyncServiceTask uses for Companion. */
    public static final VaultStore vaultStore = Companion;
    static final long PERIOD_MS = 15_000L;
    static final long CALL_PERIOD_MS = 1_000L;
    public int syncAttempts;
    private ScheduledExecutorService scheduler;

    @Override
    public void onCreate() {
        super.onCreate();
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.execute(new Tick());
    }

    /** Every start asks for a sync at once, beside the periodic one (the first start's follows the first tick). */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        scheduler.execute(new SyncServiceTask(this, 0));
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        scheduler.shutdownNow();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** One periodic sync, then the next is scheduled. */
    final class Tick implements Runnable {
        @Override
        public void run() {
            try {
                new SyncServiceTask(BeaconSyncService.this, 1).run();
            } catch (RuntimeException e) {
                // A failed sync is tried again at the next tick.
            }
            if (!scheduler.isShutdown()) {
                scheduler.schedule(this, ChatService.activeCall != null ? CALL_PERIOD_MS : PERIOD_MS,
                        TimeUnit.MILLISECONDS);
            }
        }
    }
}
