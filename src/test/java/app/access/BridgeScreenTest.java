package app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.RemoteInput;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import com.ghostbeacon.app.CyberExternalBridgeService;

import host.Driver;

@RunWith(RobolectricTestRunner.class)
public class BridgeScreenTest {
    private static final String SIGNAL = "org.thoughtcrime.securesms";

    @Test
    public void optInCaptureReplyAndClear() {
        Driver phone = PairingTest.created().click("Bridges");
        phone.click("Enable Notification Access");
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", phone.opened().get(0).getAction());
        assertTrue(phone.text().contains("Not installed"));
        assertTrue(phone.text().contains("No bridged notifications captured."));

        phone.allowNotificationAccess().click("Signal");
        assertTrue(BridgedMessageStore.isBridgeEnabled(phone.activity, BridgePlatform.SIGNAL));
        phone.post(SIGNAL, "Alice", "Lunch?").post("com.whatsapp", "Carol", "not opted in");
        // The app posts the same conversation again on an update: its last message counts once.
        CyberExternalBridgeService.capture(phone.activity, Driver.notification(SIGNAL, 1, "Alice", "Lunch?"));
        phone.idle();
        assertEquals(1, phone.text().split("Lunch\\?", -1).length - 1);
        assertFalse(phone.text().contains("not opted in"));

        // The reply, trimmed, goes into the notification's own reply action and is listed as outgoing.
        phone.type("Reply", "  Sure  ").click("Send");
        assertTrue(phone.text().contains("Inline reply handed to Android notification action."));
        assertTrue(phone.text().contains("\u21aa Alice"));
        List<Intent> broadcasts = Shadows.shadowOf((Application) phone.activity.getApplicationContext()).getBroadcastIntents();
        Intent delivered = broadcasts.get(broadcasts.size() - 1);
        assertEquals("Sure", RemoteInput.getResultsFromIntent(delivered).getCharSequence("reply_text").toString());

        // The window closes while a reply is typed: nothing is sent, and the window and its field go.
        phone.type("Reply", "Later");
        BridgedExternalMessage incoming = BridgedMessageStore.loadMessages(phone.activity).get(0);
        InlineReplyHandle open = BridgedMessageStore.activeThreadKeys.get(incoming.threadKey);
        BridgedMessageStore.activeThreadKeys.put(incoming.threadKey, new InlineReplyHandle(System.currentTimeMillis() - 1,
                open.packageName, open.remoteInputs, open.pendingIntent));
        phone.click("Send");
        assertTrue(phone.text().contains("Inline reply failed or expired. Nothing was sent."));
        assertEquals(2, BridgedMessageStore.loadMessages(phone.activity).size());
        assertNull(BridgedMessageStore.activeThreadKeys.get(incoming.threadKey));
        assertFalse(phone.text().contains("[field] Reply"));

        phone.click("Clear bridged inbox");
        assertTrue(phone.text().contains("No bridged notifications captured."));
    }

    @Test
    public void capturedListIsNewestFirstAndShowsAtMost25() {
        Driver phone = PairingTest.created().allowNotificationAccess().click("Bridges").click("Signal");
        for (int i = 1; i <= 26; i++) {
            phone.post(SIGNAL, "Alice", "Note " + i + ".");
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
