// Stand-in for androidx.core's ContextCompat.checkSelfPermission under the name
// ToggleRecordingAction uses (and, through PermissionUtil, ChatService); hands on to its twin
// app.work.WorkManager.checkPermission.
package permissions;

import android.content.Context;

public class PermissionHelper {
    protected PermissionHelper() {
    }

    public static int checkPermission(Context context, String permission) {
        return app.work.WorkManager.checkPermission(context, permission);
    }
}
