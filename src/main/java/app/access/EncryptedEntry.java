package app.access;

import java.security.NoSuchAlgorithmException;

/**
 * One receive-journal entry: a spooled envelope and the transaction the core prepared from it.
 * Its journal file is named digest() + ".txn".
 */
public final class EncryptedEntry {
    public final byte[] envelope;
    public final byte[] transaction;

    public EncryptedEntry(byte[] envelope, byte[] transaction) {
        this.envelope = envelope;
        this.transaction = transaction;
    }

    /** The envelope's SHA-256 hex, so the entry matches its spooled envelope and receipt line. */
    public final String digest() throws NoSuchAlgorithmException {
        return Helpers.sha256Hex(this.envelope);
    }
}
