package uniffi.ghostbeacon

/** The kind of an alert's local effect; the plainest form, as no Java caller reads it. */
enum class EffectKind {
    ALERT;

    companion object
}

/** The kind of a check-in event. */
enum class CheckinEffectKind {
    CHECKIN;

    companion object
}

/** The kind of a journey event. */
enum class JourneyEffectKind {
    JOURNEY;

    companion object
}
