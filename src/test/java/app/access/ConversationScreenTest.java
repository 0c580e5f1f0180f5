/*
 * Drives the conversation screen and the contact cards as Ann, the app itself on the application
 * context. Bob is a ChatServiceTest.Device under the prefix bob_, and the two exchange signals
 * through a local relay. The process holds one core at a time, so each step as Bob goes through
 * asBob. asBob holds the sync store's lock and releases the core before and after the work.
 * sent(), annSyncs() and bobReads() wait for ChatService.executor and fetch mail, so the screen
 * and Bob's store can be checked after each action.
 */
package app.access;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.util.Base64;

import com.ghostbeacon.app.BeaconSyncService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;

import host.Driver;
import host.ShadowMicrophone;
import relay.RelayServer;
import signals.SignalTask;

/** The conversation screen and the contact cards, driven through the app with Bob's phone on the relay. */
@RunWith(RobolectricTestRunner.class)
public class ConversationScreenTest {
    private static final String MICROPHONE = "android.permission.RECORD_AUDIO";

    RelayServer relay;
    ChatServiceTest.Device bob;
    String bobCard;
    String annId;
    Driver app;
    /**
     * Shadows of each MediaPlayer created, in creation order. Index 0 plays the received note and
     * index 1 the local recording.
     */
    final List<ShadowMediaPlayer> players = new ArrayList<>();

    /** Ann's new workspace, Bob added through the pairing screen, and Ann in Bob's contacts. */
    @Before
    public void annAndBobPaired() throws Exception {
        relay = new RelayServer(0);
        System.setProperty(SignalTask.RELAY_PROPERTY, relay.address());
        Application application = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(application).grantPermissions("android.permission.POST_NOTIFICATIONS");
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        bob = new ChatServiceTest.Device(application, "bob_");
        // Bob's card is made first, while his core is open, before the app creates Ann's
        // workspace.
        bobCard = asBob(() -> VaultStore.coreHolder.core(bob).myContactCard(System.currentTimeMillis()));
        app = PairingTest.created();
        // Ann's core, opened on the application context, gives her card, and its second field is
        // her id in Bob's contacts.
        String annCard = VaultStore.coreHolder.core(application).myContactCard(System.currentTimeMillis());
        annId = annCard.split(":")[1];
        app.click("Add a contact").type("Invitation", bobCard).type("Contact name", "Bob").click("Add contact");
        // Bob adds Ann the way the contacts screen does, so each side holds the other.
        asBob(() -> ChatServiceTest.addPeer(bob, annCard, "Ann"));
    }

    @After
    public void stopRelay() throws Exception {
        // Waits for pending sends before the core is released and the relay closed, so no send is
        // still queued against them.
        ChatService.executor.submit(() -> { }).get();
        VaultStore.coreHolder.release(null);
        relay.close();
        System.clearProperty(SignalTask.RELAY_PROPERTY);
    }

    /**
     * Runs work as Bob's phone: the process's one core is his meanwhile (the app's sync service
     * waits, as it syncs under the same lock), and the app opens its own again after.
     */
    <T> T asBob(Callable<T> work) throws Exception {
        // The executor is drained before each release so work queued as one phone finishes before
        // the other's core is used. The finally block releases again even if the work throws, so
        // the app opens its own core next.
        synchronized (BeaconSyncService.vaultStore) {
            ChatService.executor.submit(() -> { }).get();
            VaultStore.coreHolder.release(null);
            try {
                return work.call();
            } finally {
                ChatService.executor.submit(() -> { }).get();
                VaultStore.coreHolder.release(null);
            }
        }
    }

    /** What Bob's phone holds of his conversation with Ann once it has fetched its mail. */
    List<String> bobReads() throws Exception {
        return asBob(() -> {
            // Bob's sync fetches from the relay and stores what Ann sent, and the texts come back
            // in conversation order.
            BeaconSyncService.vaultStore.runPeriodicSync(bob, 0);
            return ChatServiceTest.texts(ChatService.loadConversation(bob, annId));
        });
    }

    /** The app's sends have gone and what they changed is on the screen. */
    Driver sent() throws Exception {
        // Waits for the executor, then lets the screen settle.
        ChatService.executor.submit(() -> { }).get();
        return app.idle();
    }

    /** The screen after Ann's phone has fetched and delivered its mail. */
    String annSyncs() throws Exception {
        // The first sent() lets Ann's outgoing work finish before the sync, and the second shows
        // what the sync changed.
        sent();
        BeaconSyncService.vaultStore.runPeriodicSync(app.activity, 0);
        return sent().text();
    }

    static int count(String text, String part) {
        // part is a regular expression. The limit -1 keeps trailing empty pieces, so a match at
        // the very end counts: "aXbX" split on X gives three pieces, which is two matches.
        return text.split(part, -1).length - 1;
    }

    static void await(CountDownLatch latch) {
        try {
            latch.await();
        } catch (InterruptedException e) {
            // The interrupt flag is set again so the caller can still see it.
            Thread.currentThread().interrupt();
        }
    }

    @Test
    public void openSendRevealAndBack() throws Exception {
        // The send waits behind other work on the sending thread; until it has gone it is queued.
        CountDownLatch busy = new CountDownLatch(1);
        // The executor is blocked on the latch, so the send stays Queued until countDown.
        ChatService.executor.execute(() -> await(busy));
        app.click("Open conversation").type("Message", "See you at 5").click("Send");
        assertTrue(app.text().contains("You\n          Tap Reveal to read\n          Queued"));
        busy.countDown();
        assertTrue(sent().text().contains("Tap Reveal to read\n          Sent · awaiting delivery"));
        // Reveal shows the text, and Hide puts it back behind the prompt.
        assertTrue(app.click("Reveal").text().contains("You\n          See you at 5\n"));
        assertFalse(app.click("Hide").text().contains("See you at 5"));
        app.click("Back");
        assertTrue(app.text().contains("[clickable] Open conversation"));
        // From the contact card; without the relay the send fails and waits to be retried.
        app.click("Contacts").click("Chat");
        // With the relay property gone, the send from the contact card fails and shows Waiting to
        // retry below the earlier message.
        System.clearProperty(SignalTask.RELAY_PROPERTY);
        app.type("Message", "Later").click("Send");
        sent();
        assertTrue(app.text(), app.text().contains("Sent · awaiting delivery\n        column\n          You\n"
                + "          Tap Reveal to read\n          Waiting to retry"));
    }

    @Test
    public void deleteAMessageThenTheConversationOnBothDevices() throws Exception {
        app.click("Open conversation").type("Message", "Dinner at 8").click("Send").type("Message", "Bring the map").click("Send");
        // Sent until Bob's phone has stored them; then his acknowledgements reach Ann's next sync.
        assertEquals(2, count(annSyncs(), "Sent · awaiting delivery"));
        assertEquals(Arrays.asList("Dinner at 8", "Bring the map"), bobReads());
        assertEquals(2, count(annSyncs(), "Acknowledged"));
        // Cancel in the confirmation leaves the message in place. Only Delete removes it, and
        // Bob's copy goes at his next sync.
        app.click("Reveal").click("Delete on both devices").click("Cancel");
        assertTrue(app.text().contains("Dinner at 8"));
        app.click("Delete on both devices").click("Delete");
        sent();
        assertFalse(app.text().contains("Dinner at 8"));
        assertEquals(Collections.singletonList("Bring the map"), bobReads());

        // The same confirm-or-cancel step applies to the whole conversation, after which Bob holds
        // none of it.
        app.click("Delete conversation on both devices").click("Cancel");
        assertTrue(app.text().contains("Bring the map"));
        app.click("Delete conversation on both devices").click("Delete");
        sent();
        assertFalse(app.text().contains("Bring the map"));
        assertEquals(Collections.emptyList(), bobReads());
    }

    @Test
    public void playAReceivedVoiceNoteThenRecordListenDiscardAndSendOne() throws Exception {
        // Bob sends a VOICE chat whose media is these four bytes in Base64 without line breaks,
        // and its result callback is ignored.
        byte[] sound = {1, 2, 3, 4};
        asBob(() -> {
            JSONObject chat = new JSONObject().put("type", "CHAT").put("id", "v1").put("kind", "VOICE")
                    .put("text", "Voice note").put("media", Base64.encodeToString(sound, Base64.NO_WRAP));
            ChatService.sendSignal(bob, Collections.singletonList(annId), chat, SessionPredicate.ALWAYS, sent -> { });
            return null;
        });
        // Ann's sync stores the note, so the conversation shows it.
        BeaconSyncService.vaultStore.runPeriodicSync(app.activity, 0);
        app.click("Open conversation").click("Reveal").click("Play voice note");
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertFalse(app.text().contains("Audio"));

        // The microphone is asked for first; then a recording can be heard, dropped or sent.
        app.click("Record · up to 15s").deny(MICROPHONE);
        assertTrue(app.text().contains("Microphone access is needed for voice notes."));
        // After the denial notice the next press asks again. Once the permission is granted, a
        // third press starts recording, shown by a Stop button.
        app.click("Record · up to 15s").grant(MICROPHONE);
        assertTrue(app.click("Record · up to 15s").text().contains("[button] Stop"));
        app.click("Stop").click("Listen");
        // Listen plays the recording on a second player.
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());
        assertFalse(app.click("Discard").text().contains("Listen"));
        // A recording stops by itself after 15 s.
        app.click("Record · up to 15s");
        // The recorder's limit is 15000 ms. reachMaxDuration ends the recording with no Stop
        // press, and idle then lets the screen offer Send voice.
        assertEquals(15000, ShadowMicrophone.last.getMaxDuration());
        ShadowMicrophone.last.reachMaxDuration();
        app.idle().click("Send voice");
        sent();
        assertFalse(app.text().contains("Send voice"));
        // On Bob's side the note is an incoming VOICE message whose decoded payload equals the
        // bytes ShadowMicrophone supplied.
        ChatMessage note = asBob(() -> {
            BeaconSyncService.vaultStore.runPeriodicSync(bob, 0);
            return ChatService.loadConversation(bob, annId).get(0);
        });
        assertEquals("VOICE", note.kind);
        assertFalse(note.outgoing);
        assertArrayEquals(ShadowMicrophone.SOUND, Base64.decode(note.mediaPayload, Base64.NO_WRAP));
        // Leaving the conversation stops what still plays.
        app.click("Back");
        assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
    }

    @Test
    public void openALinkCopyAnInvitationAndAMessage() {
        // The link is sent with spaces around it. Opening it uses the trimmed address, while Copy
        // keeps the message text exactly as sent.
        app.click("Open conversation").type("Message", " https://example.org/meet ").click("Send")
                .type("Message", "Meet Bob:\n" + bobCard).click("Send").click("Reveal");
        app.click("🔗 Open link");
        Intent opened = app.opened().get(0);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/meet", opened.getDataString());
        ClipboardManager clipboard = (ClipboardManager) app.activity.getSystemService("clipboard");
        // Copy invitation puts exactly Bob's card on the clipboard, without the Meet Bob line.
        app.click("👤 Copy invitation");
        assertEquals(bobCard, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        app.click("📋 Copy");
        assertEquals(" https://example.org/meet ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
