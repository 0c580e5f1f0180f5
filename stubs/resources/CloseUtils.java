// Stands in for kotlin's CloseableKt.closeFinally (renamed); hands on to kotlin-stdlib.
package resources;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
