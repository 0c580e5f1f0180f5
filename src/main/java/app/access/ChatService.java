/*
 * Stores chat messages and call history as JSON arrays in the encrypted preferences file
 * beacon_engine_store_v1, and moves one call at a time through placing, answering, ending and
 * failing. Each call transition reads the shared volatile activeCall, replaces it with an updated
 * copy, starts or stops ringback, and sends a CALL_SIGNAL object through sendSignal. sendSignal
 * checks the lock flag, decoy mode and persona rules, turns the JSON into envelopes through the
 * SafetyCore engine, and queues them on one background thread, with the outcome going to a
 * ResultCallback. Message writes load the whole array, merge, trim and rewrite it, which is why
 * saveMessage and updateDeliveryState are synchronized on the singleton. The handshake and resend
 * paths reuse sendSignal for unverified contacts and for failed outgoing messages.
 */
package app.access;

import android.content.pm.PackageManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ToneGenerator;
import android.os.SystemClock;
import android.util.Base64;
import app.work.WorkManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uniffi.ghostbeacon.ContactSummary;
import uniffi.ghostbeacon.SafetyCore;

import callbacks.ResultCallback;
import calls.OfferCallback;
import chat.ChatCallback;
import contacts.ContactStore;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import ringback.RingbackState;
import signals.SignalTask;
import tasks.RingbackLoop;

/**
 * Chat message storage, call signalling and call history on the Beacon engine store.
 */
public final class ChatService {
    /**
     * Singleton whose monitor is the lock taken by the synchronized instance methods.
     */
    public static final ChatService INSTANCE = new ChatService();
    /**
     * One worker thread, so queued SignalTasks run one at a time in the order they were submitted.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static final VaultStore engineAccess = new VaultStore();

    /**
     * Null means no call. Methods read it once into a local so that their checks and the copy use
     * the same snapshot, and they publish a new ActiveCallSession instead of changing the current
     * one.
     */
    public static volatile ActiveCallSession activeCall;

    /**
     * A missing or null messages_arr reads as "[]". If any part of the array fails to parse, the
     * whole result is an empty list rather than a partial one.
     */
    public static List<ChatMessage> loadMessages(Context ctx) {
        SharedPreferences p = EncryptedPreferences.open(ctx, "beacon_engine_store_v1");
        String raw = p.getString("messages_arr", "[]");
        try {
            JSONArray array = new JSONArray(raw == null ? "[]" : raw);
            ListBuilder<ChatMessage> out = new ListBuilder<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject entry = array.getJSONObject(i);
                Object state;
                try {
                    // valueOf throws for an unknown name such as "SENDING_X". That failure is
                    // caught and mapped to QUEUED, so one bad field does not drop the record.
                    state = SendState.valueOf(entry.optString("deliveryState", "QUEUED"));
                } catch (Throwable th) {
                    state = ResultKt.createFailure(th);
                }
                if (state instanceof Result.Failure) state = SendState.QUEUED;
                SendState deliveryState = (SendState) state;
                // Absent fields use these defaults: outgoing true, kind TEXT, empty text and
                // media, time 0.
                out.add(new ChatMessage(
                        entry.optString("id"), entry.optString("contactId"), entry.optString("senderName"),
                        entry.optBoolean("outgoing", true), entry.optString("kind", "TEXT"),
                        entry.optString("text", ""), entry.optString("mediaPayload", ""), entry.optLong("createdAtMs", 0L),
                        deliveryState,
                        entry.optString("acknowledgedBy", "")
                ));
            }
            return out.build();
        } catch (Throwable th) {
            return EmptyList.INSTANCE;
        }
    }

    /**
     * Filters the full store to one contact and returns a new list sorted with RecordComparator
     * mode 1. Each call re-reads and re-parses the whole array.
     */
    public static List<ChatMessage> loadConversation(Context ctx, String contactId) {
        List<ChatMessage> conversation = new ArrayList<>();
        for (ChatMessage message : loadMessages(ctx)) {
            if (Objects.equals(message.contactId, contactId)) {
                conversation.add(message);
            }
        }
        return CollectionsKt.sortedWith(conversation, new RecordComparator(1));
    }

    public final synchronized void saveMessage(Context ctx, ChatMessage m) {
        // Keeps at most 300 records after the message has been merged in.
        ArrayList<ChatMessage> updated = RecordLists.replaceByKey(
                loadMessages(ctx), m, ValueMapper.MESSAGE_KEY);
        // takeLast drops from the front of the merged list. For example, 305 merged records lose
        // the first 5.
        saveMessages(ctx, CollectionsKt.takeLast(updated, 300));
    }

    /**
     * Finds the record by the (contactId, messageId) pair and rewrites it through
     * PacketCopyAction. The list is written back untrimmed, and the lock keeps this
     * read-modify-write from interleaving with saveMessage.
     */
    public final synchronized void updateDeliveryState(Context ctx, String contactId, String messageId, SendState state, String acknowledgedBy) {
        saveMessages(ctx, RecordLists.replaceRecord(loadMessages(ctx), new Pair(contactId, messageId),
                new PacketCopyAction(state, 0, acknowledgedBy)));
    }

    /** Remembers the relay mailbox a contact's invitation named; SignalTask posts there. */
    public final void registerEndpoint(Context ctx, String contactId, String endpoint) {
        ContactStore.update(ctx, contactId, "endpoint", endpoint);
    }

    /**
     * Requires every condition together: the lock flag is off, decoy mode is off, the contact is
     * known to the core and not revoked, the contact is in the active persona, and the final audio
     * term holds.
     */
    public static boolean isCallAllowed(Context ctx, String contactId, boolean audioRequired) {
        // Holds true when the explicitly_locked flag is unset or false.
        boolean locked = EncryptedPreferences.open(ctx, "family_permissions_v1").getBoolean("explicitly_locked", false) == false;
        boolean notDecoy = !PersonaManager.isDecoyMode(ctx);
        SafetyCore core = VaultStore.coreHolder.core(ctx);
        boolean knownContact = false;
        for (ContactSummary contact : core.contacts()) {
            if (Objects.equals(contact.getId(), contactId)) {
                knownContact = true;
                break;
            }
        }
        // Short-circuiting means the policy and persona lookups run only for contacts the core
        // lists.
        boolean personaAllowed = knownContact && !ContactStore.getPolicy(ctx, contactId).revoked && PersonaManager.isContactInPersona(ctx, contactId, PersonaManager.activePersona(ctx).personaId);
        boolean hasAudioPermission = WorkManager.checkPermission(ctx, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
        return locked && notDecoy && personaAllowed
                && (audioRequired && hasAudioPermission);
    }

    // ----- LIFECYCLE --------------------------------------------------------

    public final void placeCall(Context ctx, String contactId, String contactName, boolean video) {
        try {
            // Rejection and an existing call both return silently, and the caller gets no signal
            // either way.
            if (!isCallAllowed(ctx, contactId, true)) return;
            if (activeCall != null) return;
            // Keeps the first 10 characters of a random UUID. For example, "3f2a9c1e-7b40-..."
            // becomes "3f2a9c1e-7", hyphen included.
            String callId = StringsKt.take(UUID.randomUUID().toString(), 10);
            JSONObject localInfo = CallRelay.INSTANCE.buildLocalInfo(callId, contactId, null);
            activeCall = new ActiveCallSession(callId, contactId, contactName, video, true, CallState.OUTGOING, true, 1088);
            VaultStore.startCallCapture(ctx, callId);

            // Restart the ringback tone from a clean state.
            RingbackState.startedAtMs = System.currentTimeMillis();
            // Clears the flag before tearing down any earlier ringback thread and tone generator.
            RingbackState.active = false;
            try {
                Thread previous = RingbackState.thread;
                if (previous != null) {
                    previous.interrupt();
                }
            } catch (Throwable e) {
                // Failures while interrupting are swallowed so that call setup continues.
                ResultKt.createFailure(e);
            }
            RingbackState.thread = null;
            try {
                // The tone is stopped first, then released. A released ToneGenerator cannot be
                // reused, so the field is nulled afterwards.
                ToneGenerator tone = RingbackState.toneGenerator;
                if (tone != null) {
                    tone.stopTone();
                }
                ToneGenerator toneToRelease = RingbackState.toneGenerator;
                if (toneToRelease != null) {
                    toneToRelease.release();
                }
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
            RingbackState.toneGenerator = null;
            RingbackState.active = true;
            // A daemon thread, so the ringback loop does not keep the process alive on its own.
            Thread thread = new Thread(new RingbackLoop(1), "beacon-ringback");
            thread.setDaemon(true);
            thread.start();
            RingbackState.thread = thread;
            VaultStore.notifyCallStarted(ctx);

            JSONObject sig = new JSONObject();
            sig.put("type", "CALL_SIGNAL");
            sig.put("callId", callId);
            sig.put("signal", "OFFER");
            sig.put("video", video);
            // The OFFER carries the video flag and the local media description built above for
            // this callId.
            sig.put("mediaInfo", localInfo);

            // OfferCallback, built with the callId and context, receives the boolean send outcome.
            sendSignal(ctx, CollectionsKt.listOf(contactId), sig, SessionPredicate.ALWAYS, new OfferCallback(callId, 29, ctx));
        } catch (Throwable e) {
            // Rethrows the original throwable unchanged, including JSONException from put, without
            // declaring it.
            throw sneakyThrow(e);
        }
    }

    /**
     * Only a call in the INCOMING state can be answered. Ringing stops and activeCall becomes
     * CONNECTED before media starts, and the ANSWER is sent last.
     */
    public void answerCall(Context ctx) {
        try {
            ActiveCallSession call = activeCall;
            if (call == null) return;
            if (call.state != CallState.INCOMING) return;
            if (!isCallAllowed(ctx, call.contactId, true)) return;

            RingbackState.stopRinging(ctx);
            JSONObject localInfo = CallRelay.INSTANCE.buildLocalInfo(call.callId, call.contactId, null);
            ActiveCallSession connected = ActiveCallSession.copy(call, null, CallState.CONNECTED, false, true, false, true, 1375);
            activeCall = connected;

            VaultStore.startCallCapture(ctx, call.callId);
            // Speaker and mute come from the connected copy. CallSignalHandler receives the
            // session as it was before the copy.
            CallRelay.INSTANCE.startCall(ctx, call.callId, call.contactId, connected.isSpeakerOn, connected.isMuted, new CallSignalHandler(ctx, call, 0));

            JSONObject sig = new JSONObject();
            sig.put("type", "CALL_SIGNAL");
            sig.put("callId", call.callId);
            sig.put("signal", "ANSWER");
            sig.put("mediaInfo", localInfo);

            sendSignal(ctx, CollectionsKt.listOf(call.contactId), sig, SessionPredicate.ALWAYS, ValueMapper.ON_ANSWER_SENT);

            // Bumped after the activeCall change, as endCall, toggleCamera and failCall also do.
            VaultStore.incrementCounter();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public void endCall(Context ctx, boolean declined) {
        try {
            ActiveCallSession call = activeCall;
            if (call == null) return;
            // DECLINED when declined, CANCELLED from OUTGOING or RINGING, and ENDED otherwise. For
            // example, a CONNECTED call ended with declined=false becomes ENDED and sends "END".
            CallState reason = declined ? CallState.DECLINED
                    : (call.state == CallState.OUTGOING || call.state == CallState.RINGING
                            ? CallState.CANCELLED : CallState.ENDED);
            RingbackState.stopRinging(ctx);
            CallRelay.INSTANCE.stopCall(ctx);

            // History gets the final state before activeCall is cleared. The signal is sent after
            // clearing, so placeCall can already start a new call.
            saveCallHistory(ctx, ActiveCallSession.copy(call, null, reason, false, false, false, false, 2015));
            activeCall = null;

            JSONObject sig = new JSONObject();
            sig.put("type", "CALL_SIGNAL");
            sig.put("callId", call.callId);
            sig.put("signal", declined ? "DECLINE" : reason == CallState.CANCELLED ? "CANCEL" : "END");

            sendSignal(ctx, CollectionsKt.listOf(call.contactId), sig, SessionPredicate.ALWAYS, ValueMapper.ON_END_SENT);
            VaultStore.incrementCounter();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Flips the camera flag on the current call and passes the new value to
     * CallRelay.resetSession. Does nothing when there is no call.
     */
    public static void toggleCamera() {
        ActiveCallSession call = activeCall;
        if (call == null) return;
        boolean cameraOn = !call.isCameraOn;
        activeCall = ActiveCallSession.copy(call, null, null, false, false, cameraOn, false, 1791);
        CallRelay.resetSession(cameraOn);
        VaultStore.incrementCounter();
    }

    /**
     * Ignores a callId that does not match the current call. A match leaves the session in place
     * in the FAILED state and writes no history entry.
     */
    public static void failCall(Context ctx, String callId) {
        ActiveCallSession call = activeCall;
        if (call == null) return;
        if (!Objects.equals(call.callId, callId)) return;
        activeCall = ActiveCallSession.copy(call, null, CallState.FAILED, false, false, false, false, 1247);
        RingbackState.stopRinging(ctx);
        VaultStore.incrementCounter();
    }

    // ----- HISTORY ----------------------------------------------------------

    public static void saveCallHistory(Context ctx, ActiveCallSession call) {
        try {
            CallLogEntry entry = new CallLogEntry(call.callId, call.contactId, call.contactName, call.isVideo, call.isOutgoing, call.state, System.currentTimeMillis());
            String raw = EncryptedPreferences.open(ctx, "beacon_engine_store_v1").getString("calls_arr", "[]");
            Object loaded;
            try {
                JSONArray stored = new JSONArray(raw != null ? raw : "[]");
                ListBuilder<CallLogEntry> calls = new ListBuilder<>();
                for (int i = 0; i < stored.length(); i++) {
                    JSONObject record = stored.getJSONObject(i);
                    Object state;
                    try {
                        // optString returns "" for a missing key, and valueOf("") throws, so such
                        // records fall back to ENDED.
                        state = CallState.valueOf(record.optString("finalState"));
                    } catch (Throwable th) {
                        state = ResultKt.createFailure(th);
                    }
                    if (state instanceof Result.Failure) state = CallState.ENDED;
                    calls.add(new CallLogEntry(record.optString("id"), record.optString("contactId"), record.optString("contactName"),
                            record.optBoolean("video", false), record.optBoolean("outgoing", true), (CallState) state,
                            record.optLong("timestampMs", 0L)));
                }
                loaded = calls.build();
            } catch (Throwable th) {
                loaded = ResultKt.createFailure(th);
            }
            // A parse failure of the whole array is treated as an empty history, so the rewrite
            // keeps only the new entry.
            List<CallLogEntry> history = (List<CallLogEntry>) (loaded instanceof Result.Failure ? EmptyList.INSTANCE : loaded);
            ArrayList<CallLogEntry> merged = RecordLists.replaceByKey(CollectionsKt.sortedWith(history, new RecordComparator(0)), entry, ValueMapper.CALL_KEY);

            JSONArray array = new JSONArray();
            // Only the last 40 records of the merged list, the newest, are kept.
            for (CallLogEntry logEntry : CollectionsKt.takeLast(merged, 40)) {
                JSONObject record = new JSONObject();
                record.put("id", logEntry.id);
                record.put("contactId", logEntry.contactId);
                record.put("contactName", logEntry.contactName);
                record.put("video", logEntry.video);
                record.put("outgoing", logEntry.outgoing);
                record.put("finalState", logEntry.finalState.name());
                record.put("timestampMs", logEntry.timestampMs);
                array.put(record);
            }
            // apply writes asynchronously and reports no failure. saveMessages uses commit instead
            // and throws.
            EncryptedPreferences.open(ctx, "beacon_engine_store_v1").edit().putString("calls_arr", array.toString()).apply();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // ----- SIGNAL TRANSPORT --------------------------------------------------

    public static void sendSignal(final Context ctx, final List<String> peers, final JSONObject signal, final Function0 condition, final ResultCallback callback) {
        try {
            // Every rejection reports false to the callback straight away. The condition is
            // evaluated here and is also handed to SignalTask.
            if (peers.isEmpty() || !(Boolean) condition.invoke()) { callback.complete(false); return; }
            if (EncryptedPreferences.open(ctx, "family_permissions_v1").getBoolean("explicitly_locked", false) || PersonaManager.isDecoyMode(ctx)) {
                callback.complete(false);
                return;
            }
            SafetyCore core = VaultStore.coreHolder.core(ctx);
            List<String> recipientPeers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(peers, 10));
            // Maps each peer to its persona id so the check below can require a single shared
            // persona.
            for (String peer : peers) recipientPeers.add(PersonaManager.contactPersonaId(ctx, peer));

            // All recipients must belong to one and the same persona.
            Iterable<String> personaIds = CollectionsKt.distinct(recipientPeers);
            String selectedPersona;
            // For example, peers in personas "p1" and "p1" give the distinct list ["p1"], which is
            // selected. Personas "p1" and "p2" give null, and the send reports false.
            if (personaIds instanceof List) {
                List<String> ids = (List<String>) personaIds;
                selectedPersona = ids.size() == 1 ? ids.get(0) : null;
            } else {
                Iterator<String> iterator = personaIds.iterator();
                if (iterator.hasNext()) {
                    selectedPersona = iterator.next();
                    if (iterator.hasNext()) {
                        selectedPersona = null;
                    }
                } else {
                    selectedPersona = null;
                }
            }
            // A blank persona id counts as no persona.
            if (selectedPersona == null || StringsKt.isBlank(selectedPersona)) {
                selectedPersona = null;
            }
            Persona persona = null;
            if (selectedPersona != null) {
                for (Persona candidate : (List<Persona>) PersonaManager.loadPersonas(ctx)) {
                    if (Objects.equals(candidate.personaId, selectedPersona)) {
                        persona = candidate;
                        break;
                    }
                }
            }
            if (persona == null) { callback.complete(false); return; }
            // Mutates the caller's JSONObject. senderName becomes the persona callsign and any
            // senderAvatar key is removed before encoding.
            signal.put("senderName", persona.callsign);
            signal.remove("senderAvatar");

            // The wire text is the prefix followed by the JSON, for example
            // bcnwire1:{"type":"CALL_SIGNAL",...}.
            String raw = "bcnwire1:" + signal.toString();
            // Any throw from the engine call becomes a failure, which maps to an empty list and a
            // false result.
            Object r; try { r = core.shareGuardianLocation_jjk6VJM(peers, null, null, 0, false, raw, System.currentTimeMillis(), SystemClock.elapsedRealtime()); } catch (Throwable t) { r = ResultKt.createFailure(t); }
            List envelopes = r instanceof Result.Failure ? null : (List) r;
            if (envelopes == null) envelopes = EmptyList.INSTANCE;

            if (envelopes.isEmpty()) { callback.complete(false); return; }

            // The application context is used so the queued task does not hold on to the caller's
            // context.
            Context appCtx = ctx.getApplicationContext();
            executor.execute(new SignalTask(condition, callback, appCtx, envelopes, 4));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // ----- HANDSHAKE --------------------------------------------------------

    public final void sendHandshakeVerify(Context ctx, String contactId, String fingerprint) throws JSONException {
        JSONObject handshake = new JSONObject();
        handshake.put("type", "HANDSHAKE_VERIFY");
        handshake.put("isReply", false);
        handshake.put("fp", fingerprint);

        Pattern pattern = Pattern.compile("[^a-zA-Z0-9_-]");
        // Replacing disallowed characters in the literal "self" leaves "self", so the file name is
        // self.jpg.
        String avatarName = pattern.matcher("self").replaceAll("_");
        File avatarDir = new File(ctx.getFilesDir(), "avatars");
        // Creates the avatars directory if needed. The result is ignored, and an existing
        // directory is left as it is.
        avatarDir.mkdirs();
        File avatarFile = new File(avatarDir, avatarName.concat(".jpg"));

        String avatar = "";
        if (avatarFile.exists()) {
            Object encoded;
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(avatarFile.getAbsolutePath());
                if (bitmap == null) {
                    encoded = "";
                } else {
                    // Center-crop to a square and shrink to a small JPEG thumbnail.
                    int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
                    // Clamps the side to at least 1 so createBitmap never gets a zero size.
                    if (side < 1) {
                        side = 1;
                    }
                    int left = (bitmap.getWidth() - side) / 2;
                    int x = left < 0 ? 0 : left;
                    int top = (bitmap.getHeight() - side) / 2;
                    Bitmap cropped = Bitmap.createBitmap(bitmap, x, top >= 0 ? top : 0, side, side);
                    Bitmap scaled = Bitmap.createScaledBitmap(cropped, 96, 96, true);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    scaled.compress(Bitmap.CompressFormat.JPEG, 65, stream);
                    encoded = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
                }
            } catch (Throwable e) {
                encoded = ResultKt.createFailure(e);
            }
            // If decoding or encoding fails, the avatar stays empty and the key is left out below.
            if (!(encoded instanceof Result.Failure)) {
                avatar = (String) encoded;
            }
        }
        if (avatar.length() > 0) {
            handshake.put("senderAvatar", avatar);
        }
        sendSignal(ctx, CollectionsKt.listOf(contactId), handshake, SessionPredicate.ALWAYS, ValueMapper.ON_HANDSHAKE_SENT);
    }

    // ----- DELIVERY + CONVERSATIONS -----------------------------------------

    public final void resendPending(Context ctx, ResendListener listener) throws JSONException {
        // Picks contacts that are neither revoked nor verified and sends each one a handshake
        // first. A JSONException there stops the rest of the method.
        List<ContactSummary> unverified = new ArrayList<>();
        for (ContactSummary contact : VaultStore.coreHolder.core(ctx).contacts()) {
            ContactPolicy policy = ContactStore.getPolicy(ctx, contact.getId());
            if (!policy.revoked && !policy.verified) {
                unverified.add(contact);
            }
        }
        for (ContactSummary contact : unverified) {
            // The policy is read again for each contact to get its fingerprint.
            ContactPolicy policy = ContactStore.getPolicy(ctx, contact.getId());
            sendHandshakeVerify(ctx, contact.getId(), policy.fingerprint);
        }

        List<ChatMessage> failed = new ArrayList<>();
        for (ChatMessage message : loadMessages(ctx)) {
            if (message.outgoing && message.deliveryState == SendState.FAILED) {
                failed.add(message);
            }
        }
        // With no failed outgoing messages, nothing is resent and the listener is never handed to
        // a callback.
        if (failed.isEmpty()) {
            return;
        }
        // Takes the last 10 in stored order. With 14 failed messages, the first 4 wait for a later
        // call.
        for (ChatMessage message : CollectionsKt.takeLast(failed, 10)) {
            JSONObject chat = new JSONObject();
            chat.put("type", "CHAT");
            chat.put("id", message.id);
            chat.put("kind", message.kind);
            chat.put("text", message.text);
            chat.put("media", message.mediaPayload);
            chat.put("sentAt", message.createdAtMs);
            // Each message gets its own ChatCallback, built with the message and listener, to
            // handle its outcome.
            sendSignal(ctx, CollectionsKt.listOf(message.contactId), chat, SessionPredicate.ALWAYS,
                    new ChatCallback(ctx, message, listener, 15));
        }
    }

    /**
     * Writes the fields under the same keys loadMessages reads, so a round trip keeps them. commit
     * is synchronous, and a false result becomes an IOException that is rethrown unchecked.
     */
    public static void saveMessages(Context ctx, List<ChatMessage> messages) {
        try {
            JSONArray array = new JSONArray();
            for (ChatMessage message : messages) {
                JSONObject record = new JSONObject();
                record.put("id", message.id);
                record.put("contactId", message.contactId);
                record.put("senderName", message.senderName);
                record.put("outgoing", message.outgoing);
                record.put("kind", message.kind);
                record.put("text", message.text);
                record.put("mediaPayload", message.mediaPayload);
                record.put("createdAtMs", message.createdAtMs);
                record.put("deliveryState", message.deliveryState.name());
                record.put("acknowledgedBy", message.acknowledgedBy);
                array.put(record);
            }
            if (!EncryptedPreferences.open(ctx, "beacon_engine_store_v1").edit().putString("messages_arr", array.toString()).commit()) {
                throw new IOException("Private message could not be saved");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites and the cast is erased, so the
        // original throwable propagates unchanged. The return type lets callers write "throw
        // sneakyThrow(e)" so the compiler sees that path end.
        throw (T) thrown;
    }
}
