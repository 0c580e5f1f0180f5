package app.access;

/**
 * What this device holds about one contact beside the core's keys: whether it was revoked,
 * whether it confirmed our fingerprint, the fingerprint we hold for it and its relay endpoint.
 */
public final class ContactPolicy {
    public final boolean revoked;
    public final boolean verified;
    public final String fingerprint;
    public final String endpoint;

    public ContactPolicy(boolean revoked, boolean verified, String fingerprint, String endpoint) {
        this.revoked = revoked;
        this.verified = verified;
        this.fingerprint = fingerprint;
        this.endpoint = endpoint;
    }
}
