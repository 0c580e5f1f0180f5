package uniffi.ghostbeacon

/** What the core makes of received bytes before they are committed. */
enum class ReceiveDisposition {
    PREPARED,
    REPLAY,
    RETRY,
    REJECTED;

    companion object
}
