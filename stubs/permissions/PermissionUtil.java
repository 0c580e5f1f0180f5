// Stand-in for androidx.core's ContextCompat.checkSelfPermission under the name ChatService uses;
// hands on to the same call in app.work.WorkManager.
package permissions;

import android.content.Context;

public final class PermissionUtil {
    private PermissionUtil() {
    }

    public static int checkPermission(Context ctx, String permission) {
        return app.work.WorkManager.checkPermission(ctx, permission);
    }
}
