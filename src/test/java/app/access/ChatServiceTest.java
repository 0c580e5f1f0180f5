/*
 * Tests ChatService's message store, its send rules, call signalling and the sync between two
 * phones simulated in one process. Each Device wraps the application context with its own files
 * directory and preference-name prefix. use() moves the process's single core and
 * ChatService.activeCall from one device to another, so each step that touches a device calls
 * use() first, directly or through send and sync. sync() waits on ChatService.executor and then
 * runs the vault store's periodic sync for that device. That is how signals one phone sends reach
 * the other through the relay started before each test.
 */
package app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

import app.store.ContactStore;
import com.ghostbeacon.app.BeaconSyncService;

import relay.RelayServer;
import signals.SignalTask;

@RunWith(RobolectricTestRunner.class)
public class ChatServiceTest {
    /** A second phone in the same process: its own files, preferences and core. */
    static final class Device extends ContextWrapper {
        /**
         * This is prepended to every preference name, so the two devices' encrypted stores do not
         * collide in one process.
         */
        final String prefix;
        /**
         * A subdirectory of the base files directory, named by the prefix.
         */
        final File files;
        /**
         * Holds the device's call while another device is current; use() saves and restores it.
         */
        ActiveCallSession call;
        /**
         * The second colon-separated field of the device's own contact card.
         */
        String id;
        String card;

        Device(Context base, String prefix) {
            super(base);
            this.prefix = prefix;
            this.files = new File(base.getFilesDir(), prefix);
        }

        @Override
        public Context getApplicationContext() {
            // Returns this device, so code that asks for the application context stays in the
            // device's files and preferences.
            return this;
        }

        @Override
        public File getFilesDir() {
            // The directory is created on every call, so it exists the first time a core writes
            // into it.
            files.mkdirs();
            return files;
        }

        @Override
        public SharedPreferences getSharedPreferences(String name, int mode) {
            return super.getSharedPreferences(prefix + name, mode);
        }
    }

    RelayServer relay;
    Device ann;
    Device bob;
    Device current;
    /**
     * Collects the outcomes reported to sendSignal's callback in the order they arrive, and is
     * compared as a whole list.
     */
    final List<Boolean> results = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void twoPairedDevices() throws Exception {
        relay = new RelayServer(0);
        System.setProperty(SignalTask.RELAY_PROPERTY, relay.address());
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front because the call tests place and answer calls without a screen to ask.
        Shadows.shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        ann = new Device(app, "ann_");
        bob = new Device(app, "");
        // Each device becomes current before its core is opened, so its card and id come from that
        // device's own core.
        for (Device d : new Device[] {ann, bob}) {
            use(d);
            d.card = VaultStore.coreHolder.core(d).myContactCard(System.currentTimeMillis());
            d.id = d.card.split(":")[1];
        }
        // Pairing runs in both directions, so each device holds the other as a contact.
        pair(ann, bob);
        pair(bob, ann);
    }

    @After
    public void stopRelay() {
        // use(null) saves the current device's call and releases its core before the relay closes.
        use(null);
        relay.close();
        System.clearProperty(SignalTask.RELAY_PROPERTY);
    }

    void pair(Device d, Device other) {
        use(d);
        addPeer(d, other.card, other == bob ? "Bob" : "Ann");
    }

    /** Adds a peer's invitation the way the contacts screen does, in the primary persona; returns its id. */
    static String addPeer(Context d, String card, String name) {
        // addContact returns the new contact's id. After PersonaManager reloads its list, the
        // contact is linked to the primary persona, and the card's third field is registered as
        // the peer's endpoint.
        String id = VaultStore.coreHolder.core(d).addContact(card, name);
        PersonaManager.loadPersonas(d);
        PersonaManager.linkContactPersona(d, id, "primary");
        ChatService.INSTANCE.registerEndpoint(d, id, card.split(":")[2]);
        return id;
    }

    /** Switches the process to the other phone: its core and its call. */
    void use(Device d) {
        // The outgoing device's call is kept and its core released before switching, so the next
        // core access opens the new device's core. With null, no call is restored.
        if (current != null) {
            current.call = ChatService.activeCall;
            VaultStore.coreHolder.release(current);
        }
        current = d;
        ChatService.activeCall = d == null ? null : d.call;
    }

    void sync(Device d) throws Exception {
        use(d);
        // An empty task is submitted and waited on, so the sync starts only after that task has
        // run on ChatService.executor.
        ChatService.executor.submit(() -> { }).get();
        BeaconSyncService.vaultStore.runPeriodicSync(d, 0);
    }

    ChatMessage message(String id, String contactId, long at, SendState state) {
        // Builds an outgoing TEXT message from Ann with the text "text " plus its id, at the given
        // time and state.
        return new ChatMessage(id, contactId, "Ann", true, "TEXT", "text " + id, "", at, state, "");
    }

    void send(Device from, Device to, JSONObject signal) throws Exception {
        use(from);
        // The outcome is passed to results through the callback, and send() then waits on the
        // executor.
        ChatService.sendSignal(from, Collections.singletonList(to.id), signal, SessionPredicate.ALWAYS, results::add);
        ChatService.executor.submit(() -> { }).get();
    }

    @Test
    public void saveAndLoadMessages() {
        // Saving the same id twice keeps one entry, holding the later SENT state.
        ChatService.INSTANCE.saveMessage(ann, message("m1", bob.id, 10L, SendState.QUEUED));
        ChatService.INSTANCE.saveMessage(ann, message("m1", bob.id, 10L, SendState.SENT));
        assertEquals(Collections.singletonList(message("m1", bob.id, 10L, SendState.SENT)), ChatService.loadMessages(ann));
        // An unknown state reads as QUEUED; an unreadable store as empty.
        PrefsUtilAccess.put(ann, "[{\"id\":\"m2\",\"contactId\":\"c\",\"deliveryState\":\"LOST\"}]");
        assertEquals(SendState.QUEUED, ChatService.loadMessages(ann).get(0).deliveryState);
        PrefsUtilAccess.put(ann, "{");
        assertTrue(ChatService.loadMessages(ann).isEmpty());
    }

    @Test
    public void conversationInOrderAndStateUpdate() {
        // loadConversation keeps only Bob's messages and orders them by time. early at 20 comes
        // before late at 30, and other, for someone else, is left out.
        ChatService.saveMessages(ann, Arrays.asList(message("late", bob.id, 30L, SendState.SENT),
                message("other", "someone", 5L, SendState.SENT), message("early", bob.id, 20L, SendState.SENT)));
        List<ChatMessage> conversation = ChatService.loadConversation(ann, bob.id);
        assertEquals(Arrays.asList("early", "late"), Arrays.asList(conversation.get(0).id, conversation.get(1).id));

        ChatService.INSTANCE.updateDeliveryState(ann, bob.id, "late", SendState.ACKNOWLEDGED, "Bob");
        ChatMessage late = ChatService.loadConversation(ann, bob.id).get(1);
        assertEquals(SendState.ACKNOWLEDGED, late.deliveryState);
        assertEquals("Bob", late.acknowledgedBy);
        // A send result that comes after the acknowledgement leaves it.
        ChatService.INSTANCE.updateDeliveryState(ann, bob.id, "late", SendState.FAILED, "");
        assertEquals(late, ChatService.loadConversation(ann, bob.id).get(1));
        // Only the named message changes; early stays SENT.
        assertEquals(SendState.SENT, ChatService.loadConversation(ann, bob.id).get(0).deliveryState);
    }

    @Test
    public void sendIsRefusedLockedDecoyOrAcrossPersonas() throws Exception {
        JSONObject chat = new JSONObject().put("type", "CHAT");
        // Four sends are refused, each reported as false: while locked, in decoy mode, across
        // personas and with no recipients.
        PrefsUtilAccess.lock(ann, true);
        send(ann, bob, chat);
        PrefsUtilAccess.lock(ann, false);
        PersonaManager.setDecoyMode(ann, true);
        send(ann, bob, chat);
        PersonaManager.setDecoyMode(ann, false);
        // Bob's id and an unlinked peer: no single persona holds both.
        ChatService.sendSignal(ann, Arrays.asList(bob.id, "stranger"), chat, SessionPredicate.ALWAYS, results::add);
        ChatService.sendSignal(ann, Collections.emptyList(), chat, SessionPredicate.ALWAYS, results::add);
        assertEquals(Arrays.asList(false, false, false, false), results);
        // Without a relay a call whose offer never left could not connect.
        System.clearProperty(SignalTask.RELAY_PROPERTY);
        use(ann);
        // With no relay property set the offer cannot go out, so once the executor has run it the
        // call is FAILED.
        ChatService.INSTANCE.placeCall(ann, bob.id, "Bob", false);
        ChatService.executor.submit(() -> { }).get();
        assertEquals(CallState.FAILED, ChatService.activeCall.state);
    }

    @Test
    public void whatArrivesWhileLockedWaitsInTheSpoolUntilUnlock() throws Exception {
        use(bob);
        // The lock as the inbox screen does it: capabilities claimed, the core released.
        VaultStore.capabilityStore.save(bob, VaultStore.coreHolder.core(bob).claimCapabilities(System.currentTimeMillis()));
        PrefsUtilAccess.lock(bob, true);
        send(ann, bob, new JSONObject().put("type", "CHAT").put("id", "w1").put("text", "while locked"));
        sync(bob);
        // The message waits as one envelope in Bob's inbox directory, and nothing is stored as a
        // message yet.
        File inbox = SyncScheduler.inboxDir(bob);
        assertEquals(1, EnvelopeRegistry.INSTANCE.loadEnvelopes(inbox).size());
        assertTrue(ChatService.loadMessages(bob).isEmpty());

        // At unlock the sync service's next run delivers what waited (Bob is this app's own files).
        PrefsUtilAccess.lock(bob, false);
        // Creating the service is enough for it to run. The loop polls the inbox every 50 ms, up
        // to 200 times (10 s), until it is empty, and then the service is destroyed.
        ServiceController<BeaconSyncService> service = Robolectric.buildService(BeaconSyncService.class).create();
        for (int i = 0; i < 200 && !EnvelopeRegistry.INSTANCE.loadEnvelopes(inbox).isEmpty(); i++) {
            Thread.sleep(50);
        }
        service.destroy();
        assertEquals("while locked", ChatService.loadMessages(bob).get(0).text);
    }

    @Test
    public void placeAnswerAndEndACall() throws Exception {
        // The state is OUTGOING on Ann, INCOMING on Bob after his sync, CONNECTED once Bob
        // answers, and CONNECTED on Ann after her sync.
        use(ann);
        ChatService.INSTANCE.placeCall(ann, bob.id, "Bob", false);
        assertEquals(CallState.OUTGOING, ChatService.activeCall.state);
        sync(bob);
        assertEquals(CallState.INCOMING, ChatService.activeCall.state);
        ChatService.INSTANCE.answerCall(bob);
        assertEquals(CallState.CONNECTED, ChatService.activeCall.state);
        sync(ann);
        assertEquals(CallState.CONNECTED, ChatService.activeCall.state);

        // Ending the call on Ann clears her call, and Bob's sync carries the end and clears his.
        ChatService.INSTANCE.endCall(ann, false);
        assertNull(ChatService.activeCall);
        sync(bob);
        assertNull(ChatService.activeCall);
        // Entry 0 of each history is this call, ENDED on both sides and marked outgoing only on
        // Ann.
        for (Device d : new Device[] {ann, bob}) {
            JSONObject entry = new JSONArray(PrefsUtilAccess.calls(d)).getJSONObject(0);
            assertEquals("ENDED", entry.getString("finalState"));
            assertEquals(d == ann, entry.getBoolean("outgoing"));
        }

        // Declined on the other side; then a call cancelled before it was answered is missed.
        use(ann);
        ChatService.INSTANCE.placeCall(ann, bob.id, "Bob", true);
        sync(bob);
        // Bob ends the ringing video call with true, and Ann's history records it as DECLINED at
        // index 1.
        ChatService.INSTANCE.endCall(bob, true);
        sync(ann);
        assertNull(ChatService.activeCall);
        ChatService.INSTANCE.placeCall(ann, bob.id, "Bob", false);
        sync(bob);
        use(ann);
        // Ann cancels before Bob answers, and Bob's third entry, index 2, reads MISSED.
        ChatService.INSTANCE.endCall(ann, false);
        sync(bob);
        assertNull(ChatService.activeCall);
        assertEquals("DECLINED", new JSONArray(PrefsUtilAccess.calls(ann)).getJSONObject(1).getString("finalState"));
        assertEquals("MISSED", new JSONArray(PrefsUtilAccess.calls(bob)).getJSONObject(2).getString("finalState"));
    }

    @Test
    public void theSyncResendsFailedMessagesAndVerifiesContacts() throws Exception {
        // Each side recorded the other's fingerprint when it checked the invitation.
        ContactStore.update(ann, bob.id, "fingerprint", ContactStore.fingerprintOf(bob.card));
        ContactStore.update(bob, ann.id, "fingerprint", ContactStore.fingerprintOf(ann.card));
        // The relay unreachable, Ann's two messages fail and a sync fetches nothing.
        System.clearProperty(SignalTask.RELAY_PROPERTY);
        use(ann);
        for (String text : new String[] {"one", "two"}) {
            // Bob is Ann's only contact, so contacts().get(0) is him. The refresh callback does
            // nothing and the message goes in the primary persona.
            BridgeScreensKt.sendChat(ann, VaultStore.coreHolder.core(ann).contacts().get(0), () -> null, "primary", "TEXT", text, "");
        }
        sync(ann);
        assertEquals(Arrays.asList(SendState.FAILED, SendState.FAILED), states(ann));

        // The relay back, Ann's next sync sends them again, and a handshake with them.
        System.setProperty(SignalTask.RELAY_PROPERTY, relay.address());
        sync(ann);
        // Bob's sync receives both messages in order and marks Ann verified. Ann turns verified
        // only on her own next sync, once Bob's side of the handshake has come back.
        sync(bob);
        assertEquals(Arrays.asList("one", "two"), texts(ChatService.loadConversation(bob, ann.id)));
        assertEquals(Arrays.asList(SendState.SENT, SendState.SENT), states(ann));
        assertTrue(ContactStore.getPolicy(bob, ann.id).verified);
        assertFalse(ContactStore.getPolicy(ann, bob.id).verified);
        sync(ann);
        assertTrue(ContactStore.getPolicy(ann, bob.id).verified);
    }

    /**
     * Returns the delivery states of all stored messages, in stored order.
     */
    static List<SendState> states(Context d) {
        List<SendState> states = new ArrayList<>();
        for (ChatMessage m : ChatService.loadMessages(d)) {
            states.add(m.deliveryState);
        }
        return states;
    }

    static List<String> texts(List<ChatMessage> messages) {
        List<String> texts = new ArrayList<>();
        for (ChatMessage m : messages) {
            texts.add(m.text);
        }
        return texts;
    }

    /** The preference values the tests set or read directly. */
    static final class PrefsUtilAccess {
        /**
         * commit() writes synchronously, so the next load reads the raw value.
         */
        static void put(Context ctx, String messages) {
            EncryptedPreferences.open(ctx, "beacon_engine_store_v1").edit().putString("messages_arr", messages).commit();
        }

        /**
         * Returns the call history JSON, or an empty array when none is stored.
         */
        static String calls(Context ctx) {
            return EncryptedPreferences.open(ctx, "beacon_engine_store_v1").getString("calls_arr", "[]");
        }

        /**
         * Sets the explicitly_locked flag in the family_permissions_v1 preferences, which marks
         * the device locked or unlocked.
         */
        static void lock(Context ctx, boolean locked) {
            EncryptedPreferences.open(ctx, "family_permissions_v1").edit().putBoolean("explicitly_locked", locked).commit();
        }
    }
}
