// Stands in for androidx.activity's ActivityResultLauncher (renamed, with launch as F) for the
// RequestPermission contract. It asks the Activity for the permission and keeps the request until
// Android answers: ComponentActivity.onRequestPermissionsResult brings the answer back, and a host
// without a permission dialog (Robolectric) gives it with answer(permission, granted).
package d;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class i_2 {
    // Requests Android has not answered yet, by request code.
    private static final Map<Integer, i_2> PENDING = new LinkedHashMap<>();
    private static int nextRequestCode = 1;

    public final Activity activity;
    public final androidx.lifecycle.W_2 contract;
    // Replaced on each composition, so an answer reaches the newest callback.
    public volatile f.b_2 callback;
    private String requested;

    public i_2(Activity activity, androidx.lifecycle.W_2 contract, f.b_2 callback) {
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
    }

    public final void F(Object input) {
        Boolean known = contract.getSynchronousResult(activity, input);
        if (known != null) {
            callback.c(known);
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
        i_2 launcher;
        synchronized (PENDING) {
            launcher = PENDING.remove(requestCode);
        }
        if (launcher == null) {
            return false;
        }
        launcher.callback.c(launcher.contract.parseResult(grantResults));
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
            for (Map.Entry<Integer, i_2> entry : PENDING.entrySet()) {
                if (permission.equals(entry.getValue().requested)) {
                    codes.add(entry.getKey());
                }
            }
        }
        for (int code : codes) {
            i_2 launcher;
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
