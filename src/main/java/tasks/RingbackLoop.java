package tasks;

import android.media.AudioManager;
import android.media.ToneGenerator;

import ringback.RingbackState;

/**
 * Plays the ringback tone (one second in every four) while the call rings, for at most a minute.
 */
public final class RingbackLoop implements Runnable {
    static final long MAX_RING_MS = 60_000L;
    public final int variant;

    public RingbackLoop(int variant) {
        this.variant = variant;
    }

    @Override
    public void run() {
        try {
            ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_VOICE_CALL, 80);
            RingbackState.toneGenerator = tone;
            while (RingbackState.active
                    && System.currentTimeMillis() - RingbackState.startedAtMs < MAX_RING_MS) {
                tone.startTone(ToneGenerator.TONE_SUP_RINGTONE, 1000);
                Thread.sleep(4000);
            }
        } catch (InterruptedException | RuntimeException stopped) {
            // Interrupted by stopRinging, or no tone on this device: the call goes on silently.
        }
    }
}
