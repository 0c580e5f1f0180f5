// Stands in for NotificationManagerCompat's areNotificationsEnabled.
package app.permissions;

import android.app.NotificationManager;

public final class Permissions {
    private Permissions() {
    }

    public static boolean isGranted(NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }
}
