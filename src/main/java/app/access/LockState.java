package app.access;

import android.content.Context;

/** The workspace lock as the lock screen leaves it in family_permissions_v1. */
public final class LockState {
    private LockState() {
    }

    /** A missing key counts as unlocked, as in BridgeScreensKt.canMessage and ChatService. */
    public static boolean isLocked(Context context) {
        return M0.c_2.A(context, "family_permissions_v1").getBoolean("explicitly_locked", false);
    }
}
