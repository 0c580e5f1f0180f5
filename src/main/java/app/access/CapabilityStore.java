package app.access;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The capabilities the core claimed at lock time (GBCAP1:<endpoint>:<hour>:<signature>): what the
 * background sync may use to fetch this device's mail while the core is closed.
 */
public final class CapabilityStore {
    static final long HOUR_MS = 3_600_000L;

    public void save(Context ctx, List<String> capabilities) {
        store(ctx).edit().putString("capabilities", new JSONArray(capabilities).toString()).apply();
    }

    /** The saved capabilities whose hour has not passed yet. */
    public List<String> pending(Context ctx) {
        List<String> pending = new ArrayList<>();
        long hour = System.currentTimeMillis() / HOUR_MS;
        try {
            JSONArray saved = new JSONArray(store(ctx).getString("capabilities", "[]"));
            for (int i = 0; i < saved.length(); i++) {
                String capability = saved.getString(i);
                String[] parts = capability.split(":");
                if (parts.length == 4 && Long.parseLong(parts[2]) >= hour) {
                    pending.add(capability);
                }
            }
        } catch (JSONException | NumberFormatException e) {
            // Unreadable capabilities allow nothing; the next lock saves new ones.
        }
        return pending;
    }

    /** The relay mailbox a capability opens. */
    static String endpointOf(String capability) {
        return capability.split(":")[1];
    }

    static SharedPreferences store(Context ctx) {
        return EncryptedPreferences.open(ctx, "beacon_sync_v1");
    }
}
