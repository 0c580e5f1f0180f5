package app.access;

/** What the core made of received bytes, as the receive journal reads it. */
public enum ReceiveStatus {
    PREPARED,
    REPLAY,
    RETRY,
    REJECTED
}
