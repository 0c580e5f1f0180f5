package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import androidx.activity.result.ActivityResultLauncher;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import com.ghostbeacon.app.CyberExternalBridgeService;

/**
 * The host's screen and fingers for tests and the harness: starts an Activity under Robolectric,
 * acts on the screen its composition records, and lets the main looper run after each action so
 * the recomposition it causes has happened. Runs inside a Robolectric test.
 */
public final class Driver {
    /** What the drivers of the running test started; ended when the test ends (HostApplication). */
    private static final List<AutoCloseable> STARTED = new ArrayList<>();
    /** The app's running services by class name, as Android keeps one instance of each. */
    private static final Map<String, ServiceController<? extends Service>> SERVICES = new HashMap<>();
    private static int serviceStarts;
    /** What the phone's speaker played (AudioTrack writes) since played() last took it. */
    private static final List<byte[]> PLAYED = new ArrayList<>();
    public final Activity activity;
    private final ActivityController<? extends Activity> controller;
    /** The app's notification listener, bound once its notification access is on. */
    private CyberExternalBridgeService listener;
    private int notifications;

    private Driver(ActivityController<? extends Activity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    static synchronized void heard(byte[] audio) {
        PLAYED.add(audio);
    }

    /** The audio the app played since the last call, a write each. */
    public static synchronized List<byte[]> played() {
        List<byte[]> played = new ArrayList<>(PLAYED);
        PLAYED.clear();
        return played;
    }

    /** Creates, starts and resumes activityClass, and lets the first passes run. */
    public static Driver start(Class<? extends Activity> activityClass) {
        Driver driver = new Driver(Robolectric.buildActivity(activityClass).setup());
        STARTED.add(driver.controller);
        driver.idle();
        return driver;
    }

    /**
     * Ends every Activity and service the drivers started, as the phone ends an app: what the app
     * releases when it stops (its open core, its calls) must not outlive the test into the next
     * one, which runs in the same process.
     */
    static void endAll() {
        List<AutoCloseable> started = new ArrayList<>(STARTED);
        STARTED.clear();
        played();
        for (ServiceController<? extends Service> service : SERVICES.values()) {
            started.add(0, service::destroy);
        }
        SERVICES.clear();
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).close();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The screen the Activity shows (empty when it has set no content). */
    public Node screen() {
        Composition composition = Compose.of(activity);
        return composition == null ? new Node("screen") : composition.screen();
    }

    /** The screen as indented text. */
    public String text() {
        return screen().toString();
    }

    public Driver click(String label) {
        composition().click(label);
        return idle();
    }

    public Driver type(String label, String text) {
        composition().type(label, text);
        return idle();
    }

    public Driver back() {
        composition().back();
        return idle();
    }

    /** Answers a pending request for permission as the user would, granting or denying it. */
    public Driver grant(String permission) {
        shadowOf((Application) activity.getApplicationContext()).grantPermissions(permission);
        ActivityResultLauncher.answer(permission, true);
        return idle();
    }

    public Driver deny(String permission) {
        shadowOf((Application) activity.getApplicationContext()).denyPermissions(permission);
        ActivityResultLauncher.answer(permission, false);
        return idle();
    }

    /** Sends the app to the background. */
    public Driver stop() {
        controller.pause().stop();
        return idle();
    }

    /** Brings the app back from the background. */
    public Driver resume() {
        controller.restart().resume();
        return idle();
    }

    /** Lets background work run for ms (real time), the main looper and its clock keeping up. */
    public Driver waitMs(long ms) {
        long step = 20;
        for (long waited = 0; waited < ms; waited += step) {
            try {
                Thread.sleep(step);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
        }
        return idle();
    }

    /**
     * Lets background work run until the screen shows text (work off the main thread, such as
     * opening the core, may take long on a busy machine); fails with the screen after 60 s.
     */
    public Driver waitFor(String text) {
        for (long waited = 0; !text().contains(text); waited += 50) {
            if (waited >= 60000) {
                throw new AssertionError("no \"" + text + "\" on\n" + text());
            }
            waitMs(50);
        }
        return this;
    }

    /**
     * Runs what the main looper holds now (recompositions, effects, posted work), and the services
     * the app started or stopped meanwhile, as Android would.
     */
    public Driver idle() {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowApplication application = shadowOf((Application) activity.getApplicationContext());
        for (Intent intent; (intent = application.getNextStartedService()) != null; ) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = SERVICES.get(name);
            if (service == null) {
                try {
                    service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                SERVICES.put(name, service);
            }
            service.withIntent(intent).startCommand(0, ++serviceStarts);
        }
        for (Intent intent; (intent = application.getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> service = SERVICES.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    /**
     * Turns the app's notification access on, as Android's listener settings do: the setting names
     * the app's listener, and Android binds it.
     */
    public Driver allowNotificationAccess() {
        Settings.Secure.putString(activity.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(activity, CyberExternalBridgeService.class).flattenToString());
        if (listener == null) {
            ServiceController<CyberExternalBridgeService> service =
                    Robolectric.buildService(CyberExternalBridgeService.class).create();
            STARTED.add(service::destroy);
            listener = service.get();
        }
        return idle();
    }

    /**
     * Another app posts a message notification with a reply action (a RemoteInput), which Android
     * hands to the app's notification listener once the app has notification access.
     */
    public Driver post(String packageName, String sender, String text) {
        if (listener != null) {
            listener.onNotificationPosted(notification(packageName, ++notifications, sender, text));
        }
        return idle();
    }

    public static StatusBarNotification notification(String packageName, int id, String sender, String text) {
        Application app = RuntimeEnvironment.getApplication();
        RemoteInput input = new RemoteInput.Builder("reply_text").setLabel("Reply").build();
        PendingIntent reply = PendingIntent.getBroadcast(app, id, new Intent(packageName + ".REPLY"),
                PendingIntent.FLAG_MUTABLE);
        Notification notification = new Notification.Builder(app, "chats")
                .setSmallIcon(android.R.drawable.sym_def_app_icon).setContentTitle(sender).setContentText(text)
                .addAction(new Notification.Action.Builder(null, "Reply", reply).addRemoteInput(input).build())
                .build();
        return new StatusBarNotification(packageName, packageName, id, null, Process.myUid(), 0, 0, notification,
                Process.myUserHandle(), System.currentTimeMillis());
    }

    /** What the app asked Android to open since the last call, oldest first. */
    public List<Intent> opened() {
        List<Intent> intents = new ArrayList<>();
        ShadowApplication application = shadowOf((Application) activity.getApplicationContext());
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            intents.add(intent);
        }
        for (Intent intent; (intent = application.getNextStartedActivity()) != null; ) {
            intents.add(intent);
        }
        return intents;
    }

    /** One line for an intent: its action, what it shows (a shared text, a link) and its target. */
    public static String describe(Intent intent) {
        StringBuilder out = new StringBuilder(String.valueOf(intent.getAction()));
        Intent shared = Intent.ACTION_CHOOSER.equals(intent.getAction())
                ? intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class) : intent;
        if (shared != null && shared.getStringExtra(Intent.EXTRA_TEXT) != null) {
            out.append(" text=\"").append(shared.getStringExtra(Intent.EXTRA_TEXT)).append('"');
        }
        if (intent.getData() != null) {
            out.append(" data=").append(intent.getData());
        }
        if (intent.getComponent() != null) {
            out.append(" component=").append(intent.getComponent().getClassName());
        }
        return out.toString();
    }

    private Composition composition() {
        Composition composition = Compose.of(activity);
        if (composition == null) {
            throw new IllegalStateException(activity.getClass().getName() + " shows no composed screen");
        }
        return composition;
    }
}
