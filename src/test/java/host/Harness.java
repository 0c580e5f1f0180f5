package host;

import android.app.Activity;
import android.content.Intent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

/**
 * The host driver, the part of the host that a phone's screen and fingers do: starts an Activity
 * under Robolectric and reads actions, one a line, from a file or standard input, printing the
 * screen after each, what the app asked Android to open and how much audio it played. Actions:
 * show, click LABEL, type LABEL = TEXT (or type "LABEL" TEXT), back, grant PERMISSION,
 * deny PERMISSION, stop, resume,
 * grant NOTIFICATION_LISTENER (notification access, as Android's listener settings turn it on),
 * notify PACKAGE SENDER = TEXT (another app's message notification, with a reply action),
 * wait MS, quit. Arguments: [activity class] [actions file]; README tells how to run it.
 */
public final class Harness {
    private Harness() {
    }

    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("harness.activity", args[0]);
        }
        if (args.length > 1) {
            System.setProperty("harness.input", args[1]);
        }
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The session itself, run inside Robolectric's sandbox. */
    @RunWith(RobolectricTestRunner.class)
    public static final class Session {
        @Test
        public void run() throws Exception {
            String activityName = System.getProperty("harness.activity", "com.ghostbeacon.app.MainActivity");
            String input = System.getProperty("harness.input");
            BufferedReader in = input == null ? new BufferedReader(new InputStreamReader(System.in))
                    : Files.newBufferedReader(Path.of(input));
            Driver driver = Driver.start(Class.forName(activityName).asSubclass(Activity.class));
            print(driver);
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                String[] words = line.split("\\s+", 2);
                String rest = words.length > 1 ? words[1] : "";
                try {
                    switch (words[0]) {
                        case "show":
                            break;
                        case "click":
                            driver.click(rest);
                            break;
                        case "type":
                            String[] field = splitField(rest);
                            driver.type(field[0], field[1]);
                            break;
                        case "back":
                            driver.back();
                            break;
                        case "grant":
                            if (rest.equals("NOTIFICATION_LISTENER")) {
                                driver.allowNotificationAccess();
                            } else {
                                driver.grant(permission(rest));
                            }
                            break;
                        case "deny":
                            driver.deny(permission(rest));
                            break;
                        case "stop":
                            driver.stop();
                            break;
                        case "resume":
                            driver.resume();
                            break;
                        case "notify":
                            String[] message = splitField(rest);
                            String[] from = message[0].split("\\s+", 2);
                            driver.post(from[0], from.length > 1 ? from[1] : from[0], message[1]);
                            break;
                        case "wait":
                            driver.waitMs(Long.parseLong(rest));
                            break;
                        case "quit":
                            return;
                        default:
                            System.out.println("! unknown action: " + words[0]);
                            continue;
                    }
                } catch (RuntimeException e) {
                    System.out.println("! " + e.getMessage().split("\n")[0]);
                }
                print(driver);
            }
        }

        /** "LABEL = TEXT", "\"LABEL\" TEXT" or "LABEL TEXT" (a one-word label). */
        private static String[] splitField(String rest) {
            // The line comes trimmed: "LABEL =" is an empty TEXT.
            int equals = (rest + " ").indexOf(" = ");
            if (equals >= 0) {
                return new String[] {rest.substring(0, equals).trim(), rest.substring(Math.min(equals + 3, rest.length()))};
            }
            if (rest.startsWith("\"") && rest.indexOf('"', 1) > 0) {
                int close = rest.indexOf('"', 1);
                return new String[] {rest.substring(1, close), rest.substring(close + 1).trim()};
            }
            String[] words = rest.split("\\s+", 2);
            return new String[] {words[0], words.length > 1 ? words[1] : ""};
        }

        /** CAMERA stands for android.permission.CAMERA. */
        private static String permission(String name) {
            return name.contains(".") ? name : "android.permission." + name;
        }

        private static void print(Driver driver) {
            System.out.print(driver.text());
            for (Intent intent : driver.opened()) {
                System.out.println("opened: " + Driver.describe(intent));
            }
            int played = 0;
            for (byte[] audio : Driver.played()) {
                played += audio.length;
            }
            if (played > 0) {
                System.out.println("played: " + played + " bytes of audio");
            }
            System.out.println("--");
        }
    }
}
