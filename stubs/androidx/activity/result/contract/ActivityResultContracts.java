// Stands in for androidx.activity's ActivityResultContracts; the app only uses RequestPermission:
// a permission name in, the granted Boolean out.
package androidx.activity.result.contract;

import android.content.Context;
import app.work.WorkManager;

public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    public static final class RequestPermission {
        /** The answer without asking Android: true when the permission is already held, else null. */
        public Boolean getSynchronousResult(Context context, Object input) {
            return WorkManager.checkPermission(context, (String) input) == 0 ? Boolean.TRUE : null;
        }

        public Boolean parseResult(int[] grantResults) {
            return grantResults.length > 0 && grantResults[0] == 0;
        }
    }
}
