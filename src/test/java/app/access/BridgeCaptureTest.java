package app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.service.notification.StatusBarNotification;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.ghostbeacon.app.CyberExternalBridgeService;

import host.Driver;

@RunWith(RobolectricTestRunner.class)
public class BridgeCaptureTest {
    @Test
    public void capturesOptedInAppsWithTheirReplyWindow() {
        CyberExternalBridgeService service = Robolectric.setupService(CyberExternalBridgeService.class);
        BridgedMessageStore.setBridgeEnabled(service, BridgePlatform.SIGNAL, true);

        service.onNotificationPosted(Driver.notification("com.whatsapp", 1, "Carol", "not opted in"));
        assertTrue(BridgedMessageStore.loadMessages(service).isEmpty());

        StatusBarNotification signal = Driver.notification("org.thoughtcrime.securesms", 2, "Alice", "Hi there");
        service.onNotificationPosted(signal);
        // The app posts the same conversation again on an update: its last message counts once.
        service.onNotificationPosted(signal);
        List<BridgedExternalMessage> stored = BridgedMessageStore.loadMessages(service);
        assertEquals(1, stored.size());
        BridgedExternalMessage message = stored.get(0);
        assertEquals("Alice", message.sender);
        assertEquals("Hi there", message.text);
        assertEquals(BridgePlatform.SIGNAL, message.platform);
        assertFalse(message.outgoing);
        assertTrue(message.canInlineReply);
        InlineReplyHandle window = BridgedMessageStore.activeThreadKeys.get(message.threadKey);
        assertNotNull(window);
        assertEquals("org.thoughtcrime.securesms", window.packageName);
        assertEquals("reply_text", window.remoteInputs[0].getResultKey());
    }
}
