package app.access;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.pm.PackageManager;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import app.work.WorkManager;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Locale;

import org.json.JSONException;


import uniffi.ghostbeacon.SafetyCore;

/**
 * The vault: this device's safety core, whether an access code has been chosen, the app-wide
 * change counter the screens refresh on, and the language codes. Its state is all static;
 * instances stand for the Kotlin companions of BeaconSyncService and AppLanguage.
 */
public final class VaultStore {
    public static final CoreHolder coreHolder = new CoreHolder();
    /** Bumped after every change the screens should show (contacts, personas, messages, calls). */
    public static final MutableStateFlow changes = StateFlowKt.MutableStateFlow(0);

    /** What the sync may use while locked; saved at lock time. */
    public static final CapabilityStore capabilityStore = new CapabilityStore();
    public static final SyncScheduler syncScheduler = new SyncScheduler();
    /** Adds contacts (INSTANCE) and opens the workspace for it (vaultProvider). */
    public static final VaultStore INSTANCE = new VaultStore();
    public static final VaultStore vaultProvider = INSTANCE;
    /** The microphone of the call being captured, or null. */
    private static volatile AudioRecord callCapture;

    /** A sync already running stops committing: the core is about to close. */
    public static void cancelSync() {
        syncScheduler.cancel();
    }

    /** Fetches this device's mail and, while the workspace is open, delivers it. */
    public synchronized void runPeriodicSync(Context ctx, int attempt) {
        try {
            syncScheduler.run(ctx, this);
        } catch (IOException | NoSuchAlgorithmException | JSONException e) {
            // The relay or the spool failed; the next tick tries again.
        }
    }

    /**
     * A call needs its peer's signals quickly: the sync service polls fast while it is on. Its
     * microphone is captured on one background thread, with RECORD_AUDIO, while it is the active
     * call; a chunk a second goes to CallRelay.sendAudio.
     */
    public static void startCallCapture(Context ctx, String callId) {
        syncScheduler.schedule(ctx);
        stopCallCapture();
        if (WorkManager.checkPermission(ctx, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, CallRelay.AUDIO_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, CallRelay.AUDIO_CHUNK_BYTES);
        synchronized (VaultStore.class) {
            callCapture = record;
        }
        record.startRecording();
        Thread thread = new Thread(() -> capture(record, callId), "beacon-call-capture");
        thread.setDaemon(true);
        thread.start();
    }

    private static void capture(AudioRecord record, String callId) {
        byte[] chunk = new byte[CallRelay.AUDIO_CHUNK_BYTES];
        try {
            while (isCapturing(record, callId)) {
                int read = record.read(chunk, 0, chunk.length);
                // A read that a stop cut short belongs to no call any more.
                if (read <= 0 || !isCapturing(record, callId)) {
                    break;
                }
                CallRelay.sendAudio(Arrays.copyOf(chunk, read), callId);
            }
        } finally {
            synchronized (VaultStore.class) {
                if (callCapture == record) {
                    callCapture = null;
                }
            }
            record.release();
        }
    }

    private static boolean isCapturing(AudioRecord record, String callId) {
        ActiveCallSession call = ChatService.activeCall;
        return callCapture == record && call != null && call.callId.equals(callId);
    }

    /** Ends the call's microphone capture: the call stopped, or another one starts. */
    static synchronized void stopCallCapture() {
        if (callCapture != null) {
            callCapture.stop();
            callCapture = null;
        }
    }

    public static void notifyCallStarted(Context ctx) {
        incrementCounter();
    }

    /** The open workspace, or null while it is locked or the decoy is shown. */
    public Vault open(Context ctx) {
        boolean open = !LockState.isLocked(ctx) && !PersonaManager.isDecoyMode(ctx);
        return open ? new Vault(ctx.getApplicationContext()) : null;
    }

    /**
     * Adds the contact whose card this is to the core under alias and returns its id; onAdded
     * hears the id and the card. Only into personaId while it is still the open persona: a
     * workspace switched meanwhile gets nothing.
     */
    public String addContact(SafetyCore core, Vault vault, String card, String alias, String personaId,
            Function2 onAdded) {
        if (!PersonaManager.activePersona(vault.context).personaId.equals(personaId)) {
            throw new IllegalStateException("The workspace changed");
        }
        String contactId = core.addContact(card, alias);
        onAdded.invoke(contactId, card);
        incrementCounter();
        return contactId;
    }

    /** The workspace exists once its access code is stored. */
    public static boolean hasVaultSetup(Context ctx) {
        return !PersonaManager.masterPin(ctx).isEmpty();
    }

    public static void incrementCounter() {
        synchronized (changes) {
            changes.setValue((Integer) changes.getValue() + 1);
        }
    }

    /** "es…" is Spanish and "fr…" French; any other code, or none, is English. */
    public static AppLanguage parseLanguage(String code) {
        String lower = code == null ? "" : code.trim().toLowerCase(Locale.ROOT);
        for (AppLanguage language : AppLanguage.values()) {
            if (lower.startsWith(language.code)) {
                return language;
            }
        }
        return AppLanguage.ENGLISH;
    }

    /** Opens the core from the app's files on first use and keeps it until the vault locks. */
    public static final class CoreHolder {
        private SafetyCore core;

        public synchronized SafetyCore core(Context ctx) {
            if (this.core == null) {
                this.core = new SafetyCore(new File(ctx.getApplicationContext().getFilesDir(), "safety_core").getPath());
            }
            return this.core;
        }

        /** Drops the open core; work still holding it gets RETRY until the next open. */
        public synchronized void release(Context ctx) {
            if (this.core != null) {
                this.core.close();
                this.core = null;
            }
        }
    }
}
