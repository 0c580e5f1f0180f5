// Stands in for a renamed holder of library functions; here kotlin's createFailure (runCatching's
// failure value, an a3.f_2).
package M0;

public final class c_2 {
    private c_2() {
    }

    public static Object p(Throwable exception) {
        return new a3.f_2(exception);
    }

    /** The app's encrypted preferences of this name (the app's own member of this holder). */
    public static android.content.SharedPreferences A(android.content.Context ctx, String name) {
        return app.access.EncryptedPreferences.open(ctx, name);
    }
}
