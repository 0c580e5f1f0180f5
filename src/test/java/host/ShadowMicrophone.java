package host;

import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.system.ErrnoException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * Robolectric's recorder with a microphone: when a recording into a proxy descriptor stops, what
 * the microphone heard (SOUND) has been written to it. The last recorder started is kept, so a
 * test can let its time run out. An AudioRecord hears a tone (Tone) as time passes.
 */
@Implements(MediaRecorder.class)
public class ShadowMicrophone extends ShadowMediaRecorder {
    public static final byte[] SOUND = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '};
    public static ShadowMicrophone last;

    @RealObject
    private MediaRecorder recorder;

    @Implementation
    @Override
    protected void start() {
        super.start();
        last = this;
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        try {
            ShadowProxyFiles.append(getOutputFileDescriptor(), SOUND);
        } catch (ErrnoException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The recorder reports that the maximum duration it was given has been reached. */
    public void reachMaxDuration() {
        getInfoListener().onInfo(recorder, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0);
    }

    /** A 440 Hz tone, heard as fast as time passes; a stopped recording hears no more. */
    public static final class Tone implements ShadowAudioRecord.AudioRecordSource {
        private final AudioRecord record;
        private long sample;

        public Tone(AudioRecord record) {
            this.record = record;
        }

        @Override
        public int readInByteArray(byte[] audio, int offset, int size, boolean blocking) {
            long end = System.currentTimeMillis() + size / 2 * 1000L / record.getSampleRate();
            while (System.currentTimeMillis() < end) {
                if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                    return 0;
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return 0;
                }
            }
            for (int i = 0; i + 1 < size; i += 2, sample++) {
                short level = (short) (8000 * Math.sin(2 * Math.PI * 440 * sample / record.getSampleRate()));
                audio[offset + i] = (byte) level;
                audio[offset + i + 1] = (byte) (level >> 8);
            }
            return size;
        }
    }
}
