package host;

import android.media.MediaRecorder;
import android.system.ErrnoException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * Robolectric's recorder with a microphone: when a recording into a proxy descriptor stops, what
 * the microphone heard (SOUND) has been written to it. The last recorder started is kept, so a
 * test can let its time run out.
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
}
