package app.access;

/**
 * One contact's record in app.store.ContactStore, as adding a contact writes it. The store keeps
 * each field under its name; ContactPolicy is what the rest of the app reads back.
 */
public final class ContactRecord {
    public final String contactId;
    public final ContactRole role;
    public final boolean verified;
    public final long verifiedAtMs;
    public final boolean muted;
    public final String endpoint;
    public final boolean revoked;
    public final boolean paired;

    public ContactRecord(String contactId, ContactRole role, boolean verified, long verifiedAtMs, boolean muted,
            String endpoint, boolean revoked, boolean paired) {
        this.contactId = contactId;
        this.role = role;
        this.verified = verified;
        this.verifiedAtMs = verifiedAtMs;
        this.muted = muted;
        this.endpoint = endpoint;
        this.revoked = revoked;
        this.paired = paired;
    }
}
