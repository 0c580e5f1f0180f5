package host;

import android.app.Application;

/**
 * The Application Robolectric gives every test (robolectric.properties): the app names none of its
 * own. Robolectric terminates it at the end of each test, and the drivers' Activities and services
 * end with it, so nothing they opened is left to the next test in the same process.
 */
public class HostApplication extends Application {
    @Override
    public void onTerminate() {
        Driver.endAll();
        super.onTerminate();
    }
}
