// Stands in for a renamed holder of library functions; here kotlin's createFailure (runCatching's
// failure value, an a3.f_2).
package M0;

public final class c_2 {
    private c_2() {
    }

    public static Object p(Throwable exception) {
        return new a3.f_2(exception);
    }

    /** CameraX's ProcessCameraProvider.getInstance: the stand-in device's camera is always ready. */
    public static E.b_2 v(android.content.Context context) {
        O.f_2 provider = O.f_2.g;
        synchronized (provider) {
            if (provider.d == null) {
                provider.d = new z.r_2();
            }
        }
        E.b_2 future = new E.b_2();
        future.complete(provider);
        return future;
    }

    /** The app's encrypted preferences of this name (the app's own member of this holder). */
    public static android.content.SharedPreferences A(android.content.Context ctx, String name) {
        return app.access.EncryptedPreferences.open(ctx, name);
    }
}
