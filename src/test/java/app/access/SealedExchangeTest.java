/*
 * Runs two SafetyCore instances in temp directories, each adding the other's contact card, and
 * passes sealed envelopes between them through ReceivePreparer. The preparer returns a status of
 * PREPARED, REPLAY, REJECTED or RETRY. A prepared transaction is committed with commitReceive,
 * after which the same envelope counts as a replay. The second test checks which contact cards are
 * refused, how capability tokens change over time, and that sealing for an unknown contact id
 * throws CoreException.
 */
package app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import uniffi.ghostbeacon.CommittedReceive;
import uniffi.ghostbeacon.CoreException;
import uniffi.ghostbeacon.IncomingAlert;
import uniffi.ghostbeacon.SafetyCore;
import uniffi.ghostbeacon.SealedEnvelope;

public class SealedExchangeTest {
    @Test
    public void twoCoresExchangeASealedMessage() throws Exception {
        String aliceDir = Files.createTempDirectory("alice").toString();
        SafetyCore alice = new SafetyCore(aliceDir);
        SafetyCore bob = new SafetyCore(Files.createTempDirectory("bob").toString());
        String bobId = alice.addContact(bob.myContactCard(1000L), "Bob");
        String aliceId = bob.addContact(alice.myContactCard(1000L), "Alice");

        List<SealedEnvelope> sealed = alice.shareGuardianLocation_jjk6VJM(Collections.singletonList(bobId), null, null, 0, false, "bcnwire1:{}", 5000L, 10L);
        // One sealed envelope comes back per recipient id; with a single recipient, element 0 is
        // addressed to that contact.
        assertEquals(bobId, sealed.get(0).getRecipientId());
        byte[] envelope = sealed.get(0).getBytes();

        // The preparer is bound to the receiving core at time 6000. Its last argument returns as
        // the committed expiry, Long.MAX_VALUE here.
        ReceivePreparer prepare = new ReceivePreparer(bob, 6000L, Long.MAX_VALUE);
        ReceiveResult prepared = (ReceiveResult) prepare.invoke(envelope);
        assertEquals(ReceiveStatus.PREPARED, prepared.disposition);
        CommittedReceive committed = bob.commitReceive(prepared.transaction);
        IncomingAlert alert = committed.getAlerts().get(0);
        assertEquals(aliceId, alert.getContactId());
        assertEquals("Alice", alert.getDisplayName());
        assertEquals("bcnwire1:{}", alert.getMessage());
        assertEquals(Long.MAX_VALUE, committed.getExpiresAtMs());
        // Receiving a valid message marks the sender's contact as verified.
        assertTrue(bob.contacts().get(0).getVerified());

        // Committed once: the same envelope again is a replay.
        assertEquals(ReceiveStatus.REPLAY, ((ReceiveResult) prepare.invoke(envelope)).disposition);

        // One changed byte anywhere, or an envelope for someone else, is refused.
        for (int i = 0; i < envelope.length; i += 7) {
            byte[] altered = envelope.clone();
            altered[i] ^= 1;
            assertEquals(ReceiveStatus.REJECTED, ((ReceiveResult) prepare.invoke(altered)).disposition);
        }
        // The sender's own core cannot open an envelope addressed to the other core.
        assertEquals(ReceiveStatus.REJECTED, ((ReceiveResult) new ReceivePreparer(alice, 6000L, 0L).invoke(envelope)).disposition);

        // A reopened core is the same device with the same contacts; a released one asks to retry.
        alice.close();
        // A closed core answers RETRY rather than REJECTED.
        assertEquals(ReceiveStatus.RETRY, ((ReceiveResult) new ReceivePreparer(alice, 6000L, 0L).invoke(envelope)).disposition);
        SafetyCore reopened = new SafetyCore(aliceDir);
        assertEquals(bobId, reopened.contacts().get(0).getId());
        // This reply carries coordinates; the first one, 515000000, must come back as the alert's
        // latE7, and the alert must report a location marked coarse.
        byte[] reply = bob.shareGuardianLocation_jjk6VJM(Collections.singletonList(aliceId), 515000000, -1000000, 20, true, "hi", 7000L, 11L).get(0).getBytes();
        ReceiveResult back = (ReceiveResult) new ReceivePreparer(reopened, 8000L, Long.MAX_VALUE).invoke(reply);
        IncomingAlert located = reopened.commitReceive(back.transaction).getAlerts().get(0);
        assertEquals(Integer.valueOf(515000000), located.getLatE7());
        assertTrue(located.getHasLocation() && located.getCoarse());
    }

    @Test
    public void cardsAndCapabilities() throws Exception {
        SafetyCore core = new SafetyCore(Files.createTempDirectory("core").toString());
        SafetyCore other = new SafetyCore(Files.createTempDirectory("other").toString());
        String card = other.myContactCard(1000L);
        // Nothing to fetch without contacts; then one mailbox token per hour.
        assertTrue(core.claimCapabilities(0L).isEmpty());
        // Refused cards: the core's own card, the peer's card with ":1000:" changed to ":1001:",
        // and a card cut to 30 characters. Each must throw CoreException.
        for (String bad : new String[] {core.myContactCard(1000L), card.replace(":1000:", ":1001:"), card.substring(0, 30)}) {
            try {
                core.addContact(bad, "x");
                throw new AssertionError(bad);
            } catch (Exception expected) {
                assertTrue(expected instanceof CoreException);
            }
        }
        core.addContact(card, "Sam");
        assertEquals(1, core.claimCapabilities(3600000L).size());
        // Tokens claimed at 0 ms and at 3600000 ms, one hour apart, must differ.
        assertTrue(!core.claimCapabilities(0L).equals(core.claimCapabilities(3600000L)));
        try {
            // Sealing for an id that is not a contact must throw CoreException rather than return
            // an empty list.
            core.shareGuardianLocation_jjk6VJM(Collections.singletonList("unknown"), null, null, 0, false, "x", 0L, 0L);
            throw new AssertionError();
        } catch (Exception expected) {
            assertTrue(expected instanceof CoreException);
        }
    }
}
