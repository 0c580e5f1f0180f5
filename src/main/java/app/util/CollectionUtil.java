package app.util;

import app.access.EncryptedEntry;
import app.access.EnvelopeRegistry;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

/** The app's receive-journal writer (in a class R8 merged with library helpers). */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    /**
     * Writes entry to private_receive_journal.v1/<digest>.txn in the layout recoverJournal parses:
     * int 1, the envelope's length and bytes, the transaction's length and bytes. The file is
     * written whole and durably, so a crash leaves either no entry or a complete one.
     */
    public static void writeJournalEntry(File directory, EncryptedEntry entry) throws IOException, NoSuchAlgorithmException {
        // The parser refuses any other lengths, and one refused file stops every later recovery.
        if (entry.envelope.length < 1 || entry.envelope.length > 2097152 || entry.transaction.length < 1 || entry.transaction.length > 4194304) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(12 + entry.envelope.length + entry.transaction.length);
        DataOutputStream data = new DataOutputStream(bytes);
        data.writeInt(1);
        data.writeInt(entry.envelope.length);
        data.write(entry.envelope);
        data.writeInt(entry.transaction.length);
        data.write(entry.transaction);
        data.flush();
        File journalDirectory = new File(directory, "private_receive_journal.v1");
        if (!journalDirectory.isDirectory()) {
            EnvelopeRegistry.syncTask.createDirectory(journalDirectory);
        }
        EnvelopeRegistry.syncTask.writeAtomically(new File(journalDirectory, entry.digest() + ".txn"), bytes.toByteArray());
    }
}
