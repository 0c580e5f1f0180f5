package app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ghostbeacon.app.MainActivity;

import host.Driver;

@RunWith(RobolectricTestRunner.class)
public class BridgeScreenTest {
    @Test
    public void optInCaptureReplyAndClear() {
        Driver phone = Driver.start(MainActivity.class);
        phone.type("Access code", "123456").type("Duress code", "654321").type("Confirm access code", "123456");
        phone.click("Create workspace").waitMs(300).click("Bridges");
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
}
