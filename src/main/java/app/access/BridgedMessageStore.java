/*
 * Persists bridged notifications and the per-platform opt-in flags in one encrypted preferences
 * file, which is opened again on each call. Messages are stored as a single JSON array string
 * under "messages_arr". saveMessages rewrites the whole list and loadMessages parses it back; both
 * are synchronized on the class, so a load never interleaves with a save. Reply handles live in a
 * concurrent map keyed by thread.
 */
package app.access;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Notifications captured from opted-in apps (oldest first), each app's opt-in flag, and the reply
 * windows of the captured threads. The windows hold live PendingIntents, so they stay in memory
 * only and close with the process.
 */
public final class BridgedMessageStore {
    /**
     * A ConcurrentHashMap, so entries can be added and removed without the class lock that guards
     * the message methods.
     */
    public static final ConcurrentHashMap<String, InlineReplyHandle> activeThreadKeys = new ConcurrentHashMap<>();

    private BridgedMessageStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return EncryptedPreferences.open(context, "bridged_inbox_v1");
    }

    /** Apps are bridged only once the user opts them in. */
    public static boolean isBridgeEnabled(Context context, BridgePlatform platform) {
        // The key is "enabled_" plus the enum constant's name, for example "enabled_SIGNAL", so
        // renaming a constant loses its stored flag. A missing key reads as false.
        return prefs(context).getBoolean("enabled_" + platform.name(), false);
    }

    public static void setBridgeEnabled(Context context, BridgePlatform platform, boolean enabled) {
        // Writes under the same key that isBridgeEnabled reads.
        prefs(context).edit().putBoolean("enabled_" + platform.name(), enabled).apply();
    }

    /** Unreadable data or an unknown platform name drops the entry rather than the whole list. */
    public static synchronized List<BridgedExternalMessage> loadMessages(Context context) {
        ArrayList<BridgedExternalMessage> messages = new ArrayList<>();
        JSONArray array;
        try {
            // A missing entry reads as "[]", so a first run yields an empty list; an unparsable
            // string also ends in an empty list.
            array = new JSONArray(prefs(context).getString("messages_arr", "[]"));
        } catch (JSONException e) {
            return messages;
        }
        for (int i = 0; i < array.length(); i++) {
            // optJSONObject returns null for elements that are not objects, and those elements are
            // skipped.
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            BridgePlatform platform;
            try {
                // A missing or unknown platform name makes valueOf throw, and only that entry is
                // skipped.
                platform = BridgePlatform.valueOf(item.optString("platform"));
            } catch (IllegalArgumentException e) {
                continue;
            }
            // The other fields fall back to the opt defaults, so an entry that lacks them still
            // loads, with empty strings, false flags or a zero timestamp.
            messages.add(new BridgedExternalMessage(item.optString("id"), item.optString("threadKey"), platform,
                    item.optString("sender"), item.optString("text"), item.optBoolean("outgoing"),
                    item.optLong("timestampMs"), item.optBoolean("canInlineReply")));
        }
        return messages;
    }

    /**
     * The given list replaces the stored one in the given order, so callers must pass the full
     * list, not just new messages.
     */
    public static synchronized void saveMessages(Context context, List<BridgedExternalMessage> messages) {
        try {
            JSONArray array = new JSONArray();
            for (BridgedExternalMessage message : messages) {
                JSONObject item = new JSONObject();
                item.put("id", message.id);
                item.put("threadKey", message.threadKey);
                item.put("platform", message.platform.name());
                item.put("sender", message.sender);
                item.put("text", message.text);
                item.put("outgoing", message.outgoing);
                item.put("timestampMs", message.timestampMs);
                item.put("canInlineReply", message.canInlineReply);
                array.put(item);
            }
            prefs(context).edit().putString("messages_arr", array.toString()).apply();
        } catch (JSONException e) {
            // A JSON error is rethrown unchecked, so a failed save reaches the caller instead of
            // silently keeping the old list.
            throw new IllegalStateException(e);
        }
    }
}
