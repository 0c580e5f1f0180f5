package app.access;

/**
 * CallScreen labels the states by ordinal ("Calling…" is 1, "Could not connect" is 10, 0 and 7
 * read "Call ended"), so the order is fixed. It is stored by name in the call history.
 */
public enum CallState {
    ENDED,
    OUTGOING,
    INCOMING,
    RINGING,
    CONNECTING,
    CONNECTED,
    DECLINED,
    CANCELLED,
    BUSY,
    MISSED,
    FAILED
}
