// Stand-in for androidx.core's ContextCompat.checkSelfPermission under the name ChatService uses:
// the same call as PermissionHelper.checkPermission.
package permissions;

public final class PermissionUtil extends PermissionHelper {
    private PermissionUtil() {
    }
}
