// Stands in for an androidx.activity ActivityResultContract (renamed, R8-merged with an int
// variant); the app only uses variant 6, ActivityResultContracts.RequestPermission: a permission
// name in, the granted Boolean out.
package androidx.lifecycle;

import android.content.Context;

public final class W_2 {
    public W_2(int variant) {
    }

    /** The answer without asking Android: true when the permission is already held, else null. */
    public Boolean getSynchronousResult(Context context, Object input) {
        return permissions.PermissionUtil.checkPermission(context, (String) input) == 0 ? Boolean.TRUE : null;
    }

    public Boolean parseResult(int[] grantResults) {
        return grantResults.length > 0 && grantResults[0] == 0;
    }
}
