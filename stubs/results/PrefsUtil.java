// Stands in for kotlin's ResultKt.createFailure under the name ToggleRecordingAction and
// RecorderInfoListener use; hands on to its renamed twin M0.c_2.p.
package results;

public final class PrefsUtil {
    private PrefsUtil() {
    }

    public static Object createFailure(Throwable exception) {
        return M0.c_2.p(exception);
    }
}
