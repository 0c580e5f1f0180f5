// Stands in for androidx.activity's ActivityResultLauncher for the
// RequestPermission contract. It asks the Activity for the permission and keeps the request until
// Android answers: ComponentActivity.onRequestPermissionsResult brings the answer back, and a host
// without a permission dialog (Robolectric) gives it with answer(permission, granted).
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContracts;
import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultLauncher {
    // Requests Android has not answered yet, by request code.
    private static final Map<Integer, ActivityResultLauncher> PENDING = new LinkedHashMap<>();
    private static int nextRequestCode = 1;

    public final Activity activity;
    public final ActivityResultContracts.RequestPermission contract;
    // Replaced on each composition, so an answer reaches the newest callback.
    public volatile ActivityResultCallback callback;
    private String requested;

    public ActivityResultLauncher(Activity activity, ActivityResultContracts.RequestPermission contract, ActivityResultCallback callback) {
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
    }

    public final void launch(Object input) {
        Boolean known = contract.getSynchronousResult(activity, input);
        if (known != null) {
            callback.onActivityResult(known);
            return;
        }
        int requestCode;
        synchronized (PENDING) {
            requestCode = nextRequestCode++;
            requested = (String) input;
            PENDING.put(requestCode, this);
        }
        activity.requestPermissions(new String[] {(String) input}, requestCode);
    }

    /** Android's answer to request requestCode; false when no launcher made that request. */
    public static boolean dispatch(int requestCode, int[] grantResults) {
        ActivityResultLauncher launcher;
        synchronized (PENDING) {
            launcher = PENDING.remove(requestCode);
        }
        if (launcher == null) {
            return false;
        }
        launcher.callback.onActivityResult(launcher.contract.parseResult(grantResults));
        return true;
    }

    /** Drops the requests of a destroyed Activity: their answers would reach no screen. */
    public static void forget(Activity activity) {
        synchronized (PENDING) {
            PENDING.values().removeIf(launcher -> launcher.activity == activity);
        }
    }

    /** Answers every pending request for permission, as the user would in Android's dialog. */
    public static void answer(String permission, boolean granted) {
        ArrayList<Integer> codes = new ArrayList<>();
        synchronized (PENDING) {
            for (Map.Entry<Integer, ActivityResultLauncher> entry : PENDING.entrySet()) {
                if (permission.equals(entry.getValue().requested)) {
                    codes.add(entry.getKey());
                }
            }
        }
        for (int code : codes) {
            ActivityResultLauncher launcher;
            synchronized (PENDING) {
                launcher = PENDING.get(code);
            }
            if (launcher != null) {
                requestAnswered(launcher.activity);
            }
            dispatch(code, new int[] {granted ? 0 : -1});
        }
    }

    /**
     * Android ends an Activity's permission request before it hands the answer back; an Activity
     * asking again while one is open gets an empty (denied) answer at once. With no dialog here,
     * answer ends it.
     */
    private static void requestAnswered(Activity activity) {
        try {
            java.lang.reflect.Field open = Activity.class.getDeclaredField("mHasCurrentPermissionsRequest");
            open.setAccessible(true);
            open.setBoolean(activity, false);
        } catch (ReflectiveOperationException e) {
            // An Android without the field keeps no such state.
        }
    }
}
