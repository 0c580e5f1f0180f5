// A renamed holder of library functions (kotlin.io's closeFinally, handing on to kotlin-stdlib;
// CameraX's TraceUtil label) into which the app's PIN check was merged.
package C;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class e_2 {
    private e_2() {
    }

    public static void i(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** CameraX's TraceUtil label: a trace section name, cut to the 127 characters Trace allows. */
    public static String G(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }

    /**
     * The app's PIN check (merged into this holder): the entered PIN has no surrounding spaces,
     * equals its confirmation and is not the blank value. The PIN is compared and stored as typed
     * afterwards, so surrounding spaces would let it pass as a different PIN.
     */
    public static boolean H(String entered, String confirmation, String blank) {
        return entered.equals(confirmation) && entered.equals(entered.trim()) && !entered.equals(blank);
    }
}
