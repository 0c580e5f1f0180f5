package host;

import android.app.Application;

import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The Application Robolectric gives every test (robolectric.properties): the app names none of its
 * own. Robolectric terminates it at the end of each test, and the drivers' Activities and services
 * end with it, so nothing they opened is left to the next test in the same process.
 */
public class HostApplication extends Application {
    /**
     * The phone's player plays any sound it is given, for a second: Robolectric's refuses a source
     * it has no media info for.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Override
    public void onTerminate() {
        Driver.endAll();
        super.onTerminate();
    }
}
