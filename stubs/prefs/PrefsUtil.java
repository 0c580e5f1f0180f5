// Stand-in under the name ChatService uses for two members of the merged holder M0.c_2: the
// app's preferences (M0.c_2.A) and Kotlin's ResultKt.createFailure (M0.c_2.p).
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsUtil {
    private PrefsUtil() {
    }

    public static SharedPreferences getPrefs(Context ctx, String name) {
        return M0.c_2.A(ctx, name);
    }

    public static Object recover(Throwable th) {
        return M0.c_2.p(th);
    }
}
