// Stand-in for androidx.core's ContextCompat.checkSelfPermission under the name
// ToggleRecordingAction uses; hands on to its twin app.work.WorkManager.checkPermission.
package permissions;

import android.content.Context;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static int checkPermission(Context context, String permission) {
        return app.work.WorkManager.checkPermission(context, permission);
    }
}
