// The app's PIN check, and the trace section label that unbinding the call camera uses (both were
// merged into one holder by the shrinker).
package app.access;

public final class PinCheck {
    private PinCheck() {
    }

    /** CameraX's TraceUtil label: a trace section name, cut to the 127 characters Trace allows. */
    public static String traceLabel(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }

    /**
     * The app's PIN check: the entered PIN has no surrounding spaces,
     * equals its confirmation and is not the blank value. The PIN is compared and stored as typed
     * afterwards, so surrounding spaces would let it pass as a different PIN.
     */
    public static boolean isPinAccepted(String entered, String confirmation, String blank) {
        return entered.equals(confirmation) && entered.equals(entered.trim()) && !entered.equals(blank);
    }
}
