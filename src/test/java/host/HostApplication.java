package host;

import android.app.Application;

import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The Application Robolectric gives every test (robolectric.properties): the app names none of its
 * own. Robolectric terminates it at the end of each test, and the drivers' Activities and services
 * end with it, so nothing they opened is left to the next test in the same process.
 */
public class HostApplication extends Application {
    /**
     * The phone's player plays any sound it is given, for a second: Robolectric's refuses a source
     * it has no media info for. Its microphone hears a tone, and what its speaker plays is heard
     * by the driver.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowAudioRecord.setSourceProvider(ShadowMicrophone.Tone::new);
        ShadowAudioTrack.addAudioDataListener((track, audio, format) -> Driver.heard(audio));
    }

    @Override
    public void onTerminate() {
        Driver.endAll();
        super.onTerminate();
    }
}
