package app.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import app.access.EncryptedPreferences;
import app.access.Helpers;
import org.json.JSONException;
import org.json.JSONObject;

import app.access.ContactPolicy;
import app.access.ContactRecord;

/**
 * The per-contact record store: one JSON object per contact in the app's preferences. ChatService
 * reads it as contacts.ContactStore; the contact lists hide revoked contacts through it.
 */
public class ContactStore {
    static final String PREFS = "beacon_contacts_v1";

    protected ContactStore() {
    }

    public static ContactPolicy getPolicy(Context ctx, String contactId) {
        JSONObject record = load(ctx, contactId);
        return new ContactPolicy(record.optBoolean("revoked", false), record.optBoolean("verified", false),
                record.optString("fingerprint", ""), record.optString("endpoint", ""));
    }

    /** Sets one field of the contact's record, keeping the others. */
    public static synchronized void update(Context ctx, String contactId, String key, Object value) {
        try {
            JSONObject record = load(ctx, contactId);
            record.put(key, value);
            store(ctx).edit().putString("contact_" + contactId, record.toString()).apply();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Writes the record of a contact just added; what the store holds beside it (the fingerprint)
     * stays.
     */
    public static synchronized void save(Context ctx, ContactRecord contact) {
        try {
            JSONObject record = load(ctx, contact.contactId);
            record.put("role", contact.role.name());
            record.put("verified", contact.verified);
            record.put("verifiedAtMs", contact.verifiedAtMs);
            record.put("muted", contact.muted);
            record.put("endpoint", contact.endpoint);
            record.put("revoked", contact.revoked);
            record.put("paired", contact.paired);
            store(ctx).edit().putString("contact_" + contact.contactId, record.toString()).apply();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * The fingerprint of an invitation (GB1:<id>:<endpoint>:<signing key>:<agreement key>:...):
     * SHA-256 over its fixed part, so every card a device issues has the same one.
     */
    public static String fingerprintOf(String card) {
        String[] parts = card.split(":");
        String fixed = String.join(":", parts[1], parts[2], parts[3], parts[4]);
        try {
            return Helpers.sha256Hex(fixed.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static JSONObject load(Context ctx, String contactId) {
        try {
            return new JSONObject(store(ctx).getString("contact_" + contactId, "{}"));
        } catch (JSONException e) {
            // An unreadable record counts as a contact with nothing recorded yet.
            return new JSONObject();
        }
    }

    static SharedPreferences store(Context ctx) {
        return EncryptedPreferences.open(ctx, PREFS);
    }
}
