/*
 * Exercises the inbox spool inside a temporary folder. SpoolStore writes each payload as a file
 * under locked_spool, and EnvelopeRegistry lists, quarantines and deletes those files. Committing
 * a record removes its file and appends its SHA-256 digest to a receipt, and a payload whose
 * digest is already spooled or committed is not written again. The tests check file naming,
 * arrival order, the receipt's layout, and the exact IOException message raised for each kind of
 * damaged input. The registry and store are shared static instances, so each test relies on its
 * own fresh inbox folder to keep spools apart.
 */
package app.access;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.ShadowLinuxDirectories;

/** The encrypted inbox spool, driven as the receive path drives it: through EnvelopeRegistry. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLinuxDirectories.class)
public class InboxSpoolTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final EnvelopeRegistry registry = EnvelopeRegistry.INSTANCE;
    private final SpoolStore store = EnvelopeRegistry.envelopeStore;
    private File inbox;

    @Before
    public void setUp() throws IOException {
        // A new folder per test keeps the shared registry and store from seeing files left by
        // another test.
        inbox = temp.newFolder("inbox");
    }

    private File[] spooled() {
        // listFiles returns null when locked_spool does not exist yet, which is the case before
        // anything is spooled; that becomes an empty array.
        File[] files = new File(inbox, "locked_spool").listFiles();
        return files == null ? new File[0] : files;
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Loads through the registry and requires exactly one envelope, the state each single-record
     * test sets up before acting on it.
     */
    private SyncEnvelope only() throws Exception {
        List<?> envelopes = registry.loadEnvelopes(inbox);
        assertEquals(1, envelopes.size());
        return (SyncEnvelope) envelopes.get(0);
    }

    @Test
    public void spoolingStoresEachPayloadOnce() throws Exception {
        assertTrue(store.storeRecord(inbox, bytes("alert one")));
        // Storing identical bytes a second time still reports success but adds no file, as the
        // count below shows.
        assertTrue(store.storeRecord(inbox, bytes("alert one")));
        assertEquals(1, spooled().length);
        String digest = Helpers.sha256Hex(bytes("alert one"));
        // Expected name: env_, a number, the first 16 hex characters of the payload's SHA-256, 8
        // more lowercase hex characters, then .bin.
        assertTrue(spooled()[0].getName().matches("env_[0-9]+_" + digest.substring(0, 16) + "_[0-9a-f]{8}\\.bin"));

        // In a batch, a payload already spooled or repeated in the batch is written once.
        assertEquals(1, store.insertRecords(inbox, Arrays.asList(bytes("alert one"), bytes("alert two"), bytes("alert two"))));
        // Two files: "alert one" from before plus one copy of "alert two". The returned 1 counts
        // only the payload newly written from the three given.
        assertEquals(2, spooled().length);
    }

    @Test
    public void loadEnvelopesListsSpoolInArrivalOrder() throws Exception {
        // An inbox with no spool directory loads as an empty list, not an error.
        assertTrue(registry.loadEnvelopes(inbox).isEmpty());
        store.insertRecords(inbox, Arrays.asList(bytes("first"), bytes("second"), bytes("third")));

        List<?> envelopes = registry.loadEnvelopes(inbox);
        assertEquals(3, envelopes.size());
        String[] expected = {"first", "second", "third"};
        for (int i = 0; i < 3; i++) {
            SyncEnvelope envelope = (SyncEnvelope) envelopes.get(i);
            assertArrayEquals(bytes(expected[i]), envelope.bytes);
            // Each envelope carries the payload bytes and their SHA-256 hex, in the order the
            // batch was inserted.
            assertEquals(Helpers.sha256Hex(bytes(expected[i])), envelope.digestHex);
        }
        // Loaded again, the same envelopes compare equal by their bytes.
        assertEquals(envelopes, registry.loadEnvelopes(inbox));
        assertEquals(store.loadRecords(inbox), store.loadRecords(inbox));
    }

    @Test
    public void commitRecordsDigestInReceiptAndRemovesFile() throws Exception {
        store.storeRecord(inbox, bytes("sealed"));
        SyncEnvelope envelope = only();

        // commitRecord takes a CachedEnvelope rebuilt from the loaded envelope's file name, digest
        // and bytes.
        store.commitRecord(inbox, new CachedEnvelope(envelope.fileName, envelope.digestHex, envelope.bytes));

        assertEquals(0, spooled().length);
        String receipt = new String(Files.readAllBytes(new File(inbox, "locked_spool_committed.v1").toPath()), StandardCharsets.UTF_8);
        // Receipt layout: a version header line, count=1, a sha256= line, then the committed
        // digest as the last line with a trailing newline.
        assertTrue(receipt.startsWith("PHANTOMLINK-SPOOL-2\ncount=1\nsha256="));
        assertTrue(receipt.endsWith("\n" + envelope.digestHex + "\n"));
    }

    @Test
    public void quarantineMovesEnvelopeAside() throws Exception {
        store.storeRecord(inbox, bytes("refused"));
        SyncEnvelope envelope = only();

        // quarantineEnvelope reports true and moves the file, with the same name and bytes, into
        // locked_spool_quarantine.
        assertTrue(registry.quarantineEnvelope(inbox, envelope));

        assertEquals(0, spooled().length);
        File copy = new File(new File(inbox, "locked_spool_quarantine"), envelope.fileName);
        assertArrayEquals(bytes("refused"), Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void deleteEnvelopesDeletesThem() throws Exception {
        store.insertRecords(inbox, Arrays.asList(bytes("a"), bytes("b")));

        // Deleting every loaded envelope empties both the directory and the next load.
        registry.deleteEnvelopes(inbox, registry.loadEnvelopes(inbox));

        assertEquals(0, spooled().length);
        assertTrue(registry.loadEnvelopes(inbox).isEmpty());
    }

    @Test
    public void committedDigestIsRecognisedAndNotSpooledAgain() throws Exception {
        String digest = Helpers.sha256Hex(bytes("done"));
        // With no receipt yet, an unknown digest answers false rather than raising an error.
        assertFalse(store.containsDigest(inbox, digest));
        store.storeRecord(inbox, bytes("done"));
        SyncEnvelope envelope = only();
        store.commitRecord(inbox, new CachedEnvelope(envelope.fileName, envelope.digestHex, envelope.bytes));

        assertTrue(store.containsDigest(inbox, digest));
        // Once committed, the same payload is accepted again without writing a file, so a
        // redelivered payload does not come back through the spool.
        assertTrue(store.storeRecord(inbox, bytes("done")));
        assertEquals(0, spooled().length);
    }

    @Test
    public void directorySyncAcceptsDirectoriesOnly() throws Exception {
        // An existing directory passes silently; a plain file and a missing path both raise the
        // same IOException.
        DirectorySync.syncDirectory(inbox);

        File plain = temp.newFile("plain");
        assertThrows("Private storage directory unavailable", () -> DirectorySync.syncDirectory(plain));
        assertThrows("Private storage directory unavailable", () -> DirectorySync.syncDirectory(new File(inbox, "missing")));
    }

    @Test
    public void spoolRejectsDamagedInput() throws Exception {
        // A receipt whose header digest does not match its body, and one without its last newline.
        File receipt = new File(inbox, "locked_spool_committed.v1");
        String digest = Helpers.sha256Hex(bytes("x"));
        for (String text : new String[]{"PHANTOMLINK-SPOOL-2\ncount=1\nsha256=" + digest + "\n" + digest + "\n", digest}) {
            Files.write(receipt.toPath(), bytes(text));
            // Either damaged receipt makes containsDigest fail instead of answering false.
            assertThrows("Encrypted inbox receipt invalid", () -> store.containsDigest(inbox, digest));
        }
        Files.delete(receipt.toPath());
        // The digest's form is checked even with no receipt present: the lowercase digest is
        // accepted in other tests, but its uppercase form is refused here.
        assertThrows("Encrypted inbox digest invalid", () -> store.containsDigest(inbox, digest.toUpperCase()));

        // Envelope names: a path, a bad pattern; the plain and UUID forms carry no digest prefix.
        assertThrows("Encrypted inbox filename invalid", () -> SpoolStore.parseEnvelopeName("x/env_1_0123abcd.bin"));
        assertThrows("Encrypted inbox filename invalid", () -> SpoolStore.parseEnvelopeName("env_one_0123abcd.bin"));
        // parseEnvelopeName returns a pair: first the number, second the digest prefix, which is
        // null for this short form.
        assertNull(SpoolStore.parseEnvelopeName("env_7_0123abcd.bin").getSecond());
        // In the UUID form, the number 7 is still parsed from between env_ and the next
        // underscore.
        assertEquals(7L, SpoolStore.parseEnvelopeName("env_7_01234567-89ab-cdef-0123-456789abcdef.bin").getFirst());

        // Over 2 MiB, alone or in a batch.
        byte[] oversize = new byte[2097153];
        // 2097153 is one byte over 2 MiB (2 × 1024 × 1024 = 2097152).
        assertThrows("Encrypted inbox record too large", () -> store.storeRecord(inbox, oversize));
        assertThrows("Encrypted inbox record too large", () -> store.insertRecords(inbox, Arrays.asList(oversize)));

        // A spooled record changed on disk is neither loaded nor deleted.
        store.storeRecord(inbox, bytes("original"));
        SyncEnvelope envelope = only();
        // Rewrites the spooled file after it was loaded, so the loaded envelope no longer matches
        // what is on disk.
        Files.write(spooled()[0].toPath(), bytes("tampered"));
        // Deletion compares the file with the loaded snapshot and refuses; loading refuses too,
        // and the file stays in place.
        assertThrows("Encrypted inbox snapshot changed", () -> registry.deleteEnvelopes(inbox, Arrays.asList(envelope)));
        assertThrows("Encrypted inbox snapshot invalid", () -> registry.loadEnvelopes(inbox));
        assertEquals(1, spooled().length);
    }

    private interface Action {
        void run() throws Exception;
    }

    /**
     * Passes only if the action throws IOException with exactly this message. Finishing without an
     * exception fails the test, and any other exception type escapes to the runner.
     */
    private static void assertThrows(String message, Action action) throws Exception {
        try {
            action.run();
            fail("expected: " + message);
        } catch (IOException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
