package app.access;

import android.content.Context;

/** The workspace lock as the lock screen leaves it in family_permissions_v1. */
public final class LockState {
    private LockState() {
    }

    /** A missing key counts as unlocked, as in BridgeScreensKt.canMessage and ChatService. */
    public static boolean isLocked(Context context) {
        return EncryptedPreferences.open(context, "family_permissions_v1").getBoolean("explicitly_locked", false);
    }
}
