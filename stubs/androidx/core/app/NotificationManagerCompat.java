// Stands in for androidx.core.app.NotificationManagerCompat: notification is the system's
// NotificationManager.
package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerCompat {
    public final NotificationManager notification;

    /**
     * AndroidX makes this constructor private; callers use
     * NotificationManagerCompat.from(context).
     */
    public NotificationManagerCompat(Context context) {
        this.notification = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Stands in for NotificationManagerCompat's areNotificationsEnabled. */
    public static final class Api24Impl {
        private Api24Impl() {
        }

        public static boolean areNotificationsEnabled(NotificationManager manager) {
            return manager.areNotificationsEnabled();
        }
    }
}
