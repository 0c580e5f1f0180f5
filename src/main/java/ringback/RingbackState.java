package ringback;

import android.content.Context;
import android.media.ToneGenerator;

/**
 * The outgoing call's ringback tone: the thread that plays it and its tone generator.
 */
public final class RingbackState {
    public static volatile long startedAtMs;
    public static volatile boolean active;
    public static volatile Thread thread;
    public static volatile ToneGenerator toneGenerator;

    private RingbackState() {
    }

    /** Stops the loop and releases the tone; safe to call when nothing rings. */
    public static void stopRinging(Context ctx) {
        active = false;
        Thread previous = thread;
        thread = null;
        if (previous != null) {
            previous.interrupt();
        }
        ToneGenerator tone = toneGenerator;
        toneGenerator = null;
        if (tone != null) {
            try {
                tone.stopTone();
                tone.release();
            } catch (RuntimeException ignored) {
                // A tone that failed to start has nothing to stop.
            }
        }
    }
}
