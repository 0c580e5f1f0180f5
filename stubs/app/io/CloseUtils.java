// Stands in for kotlin.io's closeFinally under WorkManager's name; hands on to C.e_2.i.
package app.io;

import kotlin.io.CloseableKt;

import java.io.Closeable;

public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeQuietly(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
