/*
 * Tests how an inbox's receive journal is recovered. Envelopes that Alice's core seals for Bob are
 * spooled into an inbox directory, and then either WorkManager.recoverJournal or the full periodic
 * sync replays them through a dispatch callback and an alert handler. Each test checks the
 * DeliveryOutcome counts, the alerts that reached the handler, and what is left in the spool, the
 * journal and the quarantine directory. setUp gives every test two fresh cores that hold each
 * other's cards and an empty inbox. The shown list gathers, in order, every packet that the
 * handlers built by answering receive.
 */
package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import app.access.ChatMessage;
import app.access.ChatService;
import app.access.DeliveryOutcome;
import app.access.EncryptedEntry;
import app.access.EnvelopeRegistry;
import app.access.PacketListHolder;
import app.access.ReceivePreparer;
import app.access.SentinelPair;
import app.access.SpoolStore;
import app.access.SyncScheduler;
import app.access.SyncStopCallback;
import app.access.VaultStore;
import app.alert.AlertHandler;
import app.receive.DeliveryState;
import app.tokens.CallToken;
import app.util.CollectionUtil;

import com.ghostbeacon.app.BeaconSyncService;

import host.ShadowLinuxDirectories;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import relay.RelayServer;
import signals.SignalTask;
import uniffi.ghostbeacon.IncomingAlert;
import uniffi.ghostbeacon.SafetyCore;

// The core's X25519 keys come from the JDK's providers, which Conscrypt would replace.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLinuxDirectories.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ReceiveJournalTest {
    private SafetyCore alice;
    private SafetyCore bob;
    /**
     * Id that Alice's core gave Bob's card; the one-argument sealed addresses every envelope to
     * it.
     */
    private String bobId;
    private File inbox;
    /**
     * Filled across several recoveries within one test, so later indexes refer to later
     * deliveries.
     */
    private final List<Object> shown = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Fresh temporary directories per test keep one test's cores, contacts and inbox from
        // reaching the next.
        alice = new SafetyCore(Files.createTempDirectory("alice").toString());
        bob = new SafetyCore(Files.createTempDirectory("bob").toString());
        // Each core adds the other's card, so an envelope Alice seals for Bob can be opened by
        // Bob's core.
        bobId = alice.addContact(bob.myContactCard(1000L), "Bob");
        bob.addContact(alice.myContactCard(1000L), "Alice");
        inbox = Files.createTempDirectory("inbox").toFile();
    }

    private byte[] sealed(String text) throws Exception {
        return sealed(bobId, text);
    }

    /**
     * Seals text for one recipient through Alice's core and takes the bytes of the first returned
     * entry as the envelope.
     */
    private byte[] sealed(String to, String text) throws Exception {
        return alice.shareGuardianLocation_jjk6VJM(Collections.singletonList(to), null, null, 0, false, text, 5000L, 10L).get(0).getBytes();
    }

    /**
     * The returned handler records every packet and answers with a fixed state, so a test chooses
     * whether a delivery counts as COMPLETE or HELD.
     */
    private AlertHandler answering(DeliveryState state) {
        return packets -> {
            shown.addAll(packets);
            return state;
        };
    }

    /**
     * Recovers the shared inbox with Bob's core preparing each entry; the stop check passed here
     * always answers true.
     */
    private DeliveryOutcome recover(CallToken dispatch, AlertHandler alerts) throws Exception {
        return WorkManager.recoverJournal(inbox, new ReceivePreparer(bob, 6000L, Long.MAX_VALUE), dispatch, alerts, () -> true, new SyncStopCallback(new VaultStore(), 0));
    }

    /**
     * Counts the entries in the journal directory; File.list returns null when that directory does
     * not exist, which counts as zero.
     */
    private int journalFiles() {
        String[] names = new File(inbox, "private_receive_journal.v1").list();
        return names == null ? 0 : names.length;
    }

    @Test
    public void recoverJournalDeliversSpooledEnvelopes() throws Exception {
        EnvelopeRegistry.envelopeStore.insertRecords(inbox, Arrays.asList(sealed("one"), sealed("two")));
        // The change counter is read first so the check below can require exactly one change per
        // delivered envelope.
        int changes = (Integer) VaultStore.changes.getValue();

        CallToken commit = (envelope, transaction) -> new PacketListHolder(bob.commitReceive(transaction).getAlerts());
        // The first count is the number delivered: both envelopes are committed by Bob's core and
        // answered COMPLETE.
        assertEquals(new DeliveryOutcome(2, 0, 0, 0), recover(commit, answering(DeliveryState.COMPLETE)));

        // Alerts arrive in the order the envelopes were inserted.
        assertEquals("one", ((IncomingAlert) shown.get(0)).getMessage());
        assertEquals("two", ((IncomingAlert) shown.get(1)).getMessage());
        assertEquals(changes + 2, (int) (Integer) VaultStore.changes.getValue());
        // Both digests are on the receipt; the spool and the journal are empty.
        assertEquals(2, SpoolStore.readDigestSet(inbox).size());
        assertTrue(EnvelopeRegistry.INSTANCE.loadEnvelopes(inbox).isEmpty());
        assertEquals(0, journalFiles());
    }

    @Test
    public void heldRepreparedAndRefusedEntries() throws Exception {
        byte[] first = sealed("first");
        EnvelopeRegistry.envelopeStore.storeRecord(inbox, first);

        // Re-prepare drops the journal entry and leaves the envelope spooled.
        assertEquals(new DeliveryOutcome(0, 1, 0, 0), recover((e, t) -> SentinelPair.first, answering(DeliveryState.COMPLETE)));
        // The re-prepare case counts in the second slot, as a held delivery does below.
        assertEquals(0, journalFiles());

        // Held after the core committed keeps both; the next recovery replays the journal entry
        // first, the core gives the same alert again, and it is delivered.
        CallToken commit = (envelope, transaction) -> new PacketListHolder(bob.commitReceive(transaction).getAlerts());
        // A HELD answer also counts in the second slot, but this time the journal entry stays.
        assertEquals(new DeliveryOutcome(0, 1, 0, 0), recover(commit, answering(DeliveryState.HELD)));
        assertEquals(1, journalFiles());
        // The replayed dispatch must receive the very envelope that was held, and it then commits
        // it again.
        CallToken replay = (envelope, transaction) -> {
            assertTrue(Arrays.equals(first, envelope));
            return commit.dispatchCall(envelope, transaction);
        };
        assertEquals(new DeliveryOutcome(1, 0, 0, 0), recover(replay, answering(DeliveryState.COMPLETE)));
        // Index 1 is the second showing of the same envelope, after the held one at index 0.
        assertEquals("first", ((IncomingAlert) shown.get(1)).getMessage());
        assertEquals(shown.get(0), shown.get(1));
        assertEquals(0, journalFiles());

        // Refused quarantines the envelope.
        EnvelopeRegistry.envelopeStore.storeRecord(inbox, sealed("second"));
        // A refused entry counts in the third slot, and neither journal nor spool keeps it.
        assertEquals(new DeliveryOutcome(0, 0, 1, 0), recover((e, t) -> SentinelPair.second, answering(DeliveryState.COMPLETE)));
        assertEquals(1, new File(inbox, "locked_spool_quarantine").list().length);
        assertEquals(0, journalFiles());
    }

    @Test
    public void syncRefusesAnotherCoresEntryAndPreparesAnExpiredOneAgain() throws Exception {
        // This app's own core, as the sync service opens it; Alice's mail comes through the relay.
        Context app = RuntimeEnvironment.getApplication();
        // The core the sync service opens for this app; the finally block releases it so a later
        // test does not find it open.
        SafetyCore mine = VaultStore.coreHolder.core(app);
        RelayServer relay = new RelayServer(0);
        // Points SignalTask at this local relay; the property is cleared in the finally block
        // because it is process-wide.
        System.setProperty(SignalTask.RELAY_PROPERTY, relay.address());
        try {
            String card = mine.myContactCard(1000L);
            String mineId = alice.addContact(card, "Me");
            mine.addContact(alice.myContactCard(1000L), "Alice");
            // The sync reads the app's own inbox, so the envelopes and journal entries below must
            // go there rather than to the temporary one.
            inbox = SyncScheduler.inboxDir(app);
            inbox.mkdirs();
            // An entry that Bob's core prepared, spooled here with its envelope.
            byte[] foreign = sealed("foreign");
            EnvelopeRegistry.envelopeStore.storeRecord(inbox, foreign);
            // Bob's core prepared this entry, not the app's core, and the sync is expected to
            // quarantine its envelope.
            CollectionUtil.writeJournalEntry(inbox, new EncryptedEntry(foreign, bob.prepareReceive_aPcrCvc(foreign, 6000L, Long.MAX_VALUE).getTransaction()));
            // An entry of this core whose expiry has passed, then a good envelope on the relay.
            byte[] stale = sealed(mineId, "bcnwire1:{\"type\":\"CHAT\",\"id\":\"s\",\"text\":\"stale\"}");
            EnvelopeRegistry.envelopeStore.storeRecord(inbox, stale);
            // Prepared with 90000L where the other entries use Long.MAX_VALUE; the sync is
            // expected to prepare it again and still deliver it.
            CollectionUtil.writeJournalEntry(inbox, new EncryptedEntry(stale, mine.prepareReceive_aPcrCvc(stale, 6000L, 90000L).getTransaction()));
            // Posts the good envelope to the relay under the third colon-separated field of the
            // app's card.
            SignalTask.post(card.split(":")[2], sealed(mineId, "bcnwire1:{\"type\":\"CHAT\",\"id\":\"g\",\"text\":\"good\"}"));

            BeaconSyncService.vaultStore.runPeriodicSync(app, 0);

            File[] quarantined = new File(inbox, "locked_spool_quarantine").listFiles();
            assertEquals(1, quarantined.length);
            // The one quarantined file holds exactly the foreign envelope's bytes.
            assertTrue(Arrays.equals(foreign, Files.readAllBytes(quarantined[0].toPath())));
            List<ChatMessage> messages = ChatService.loadMessages(app);
            // The journal entry is delivered before the message fetched from the relay.
            assertEquals(Arrays.asList("stale", "good"), Arrays.asList(messages.get(0).text, messages.get(1).text));
            assertTrue(EnvelopeRegistry.INSTANCE.loadEnvelopes(inbox).isEmpty());
            assertEquals(0, journalFiles());
        } finally {
            VaultStore.coreHolder.release(app);
            relay.close();
            System.clearProperty(SignalTask.RELAY_PROPERTY);
        }
    }

    @Test
    public void malformedJournalFileStopsBeforeAnyDelivery() throws Exception {
        byte[] envelope = sealed("kept");
        EnvelopeRegistry.envelopeStore.storeRecord(inbox, envelope);
        // A three-byte transaction: the stub dispatch below never reads it, and the entry only has
        // to sort before the malformed one.
        CollectionUtil.writeJournalEntry(inbox, new EncryptedEntry(envelope, new byte[] {1, 2, 3}));
        // Sorts after the good entry, so recovery would have delivered that one first.
        Files.write(new File(inbox, "private_receive_journal.v1/zzzz.txn").toPath(), new byte[20]);
        try {
            // Each dispatch returns one alert, so any delivery before the failure would show up in
            // shown.
            recover((e, t) -> new PacketListHolder(Collections.singletonList("alert")), answering(DeliveryState.COMPLETE));
            fail();
        } catch (IllegalArgumentException expected) {
            // An empty shown list means the whole journal was read and rejected before anything
            // was dispatched.
            assertTrue(shown.isEmpty());
        }
        // Nothing was cleaned up: both journal files and the envelope remain, and no quarantine
        // directory was created.
        assertEquals(2, journalFiles());
        assertEquals(1, EnvelopeRegistry.INSTANCE.loadEnvelopes(inbox).size());
        assertNull(SpoolStore.findChildDirectory(inbox, "locked_spool_quarantine"));
    }
}
