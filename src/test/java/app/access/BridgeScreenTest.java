package app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Driver;

@RunWith(RobolectricTestRunner.class)
public class BridgeScreenTest {
    @Test
    public void optInCaptureReplyAndClear() {
        Driver phone = PairingTest.created().click("Bridges");
        phone.click("Enable Notification Access");
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", phone.opened().get(0).getAction());
        assertTrue(phone.text().contains("Not installed"));
        assertTrue(phone.text().contains("No bridged notifications captured."));

        phone.click("Signal");
        assertTrue(BridgedMessageStore.isBridgeEnabled(phone.activity, BridgePlatform.SIGNAL));
        phone.post("org.thoughtcrime.securesms", "Alice", "Lunch?").post("com.whatsapp", "Carol", "not opted in");
        assertTrue(phone.text().contains("Lunch?"));
        assertFalse(phone.text().contains("not opted in"));

        phone.type("Reply", "Sure").click("Send");
        assertTrue(phone.text().contains("Inline reply handed to Android notification action."));
        assertTrue(phone.text().contains("\u21aa Alice"));

        phone.click("Clear bridged inbox");
        assertTrue(phone.text().contains("No bridged notifications captured."));
    }

    @Test
    public void capturedListIsNewestFirstAndShowsAtMost25() {
        Driver phone = PairingTest.created().click("Bridges").click("Signal");
        for (int i = 1; i <= 26; i++) {
            phone.post("org.thoughtcrime.securesms", "Alice", "Note " + i + ".");
        }
        // The 25 newest, newest first; the oldest is left off.
        String screen = phone.text();
        int at = -1;
        for (int i = 26; i >= 2; i--) {
            int next = screen.indexOf("Note " + i + ".\n");
            assertTrue(screen, next > at);
            at = next;
        }
        assertFalse(screen.contains("Note 1.\n"));
    }
}
