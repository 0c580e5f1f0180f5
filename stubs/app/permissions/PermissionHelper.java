// Stands in for androidx.core.app.NotificationManagerCompat: notification is the system's
// NotificationManager.
package app.permissions;

import android.app.NotificationManager;
import android.content.Context;

public final class PermissionHelper {
    public final NotificationManager notification;

    public PermissionHelper(Context context) {
        this.notification = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
