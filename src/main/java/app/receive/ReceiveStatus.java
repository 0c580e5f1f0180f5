package app.receive;

/**
 * What delivering one journal entry came to. recoverJournal reads it by ordinal, so the order
 * stays as it is.
 */
public enum ReceiveStatus {
    DELIVERED,
    HELD,
    REFUSED,
    REPREPARE,
    STOP
}
