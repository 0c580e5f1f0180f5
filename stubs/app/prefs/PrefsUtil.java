// Stands in for kotlin's createFailure under WorkManager's name; hands on to M0.c_2.p, so both
// names make the same a3.f_2 failure value.
package app.prefs;

public final class PrefsUtil {
    private PrefsUtil() {
    }

    public static Object wrapFailure(Throwable exception) {
        return M0.c_2.p(exception);
    }
}
