// Stands in for kotlin.io's closeFinally under WorkManager's name; hands on to C.e_2.i.
package app.io;

import java.io.Closeable;

public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeQuietly(Closeable closeable, Throwable cause) {
        C.e_2.i(closeable, cause);
    }
}
