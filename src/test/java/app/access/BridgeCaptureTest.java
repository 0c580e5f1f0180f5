package app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Intent;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.ghostbeacon.app.CyberExternalBridgeService;

@RunWith(RobolectricTestRunner.class)
public class BridgeCaptureTest {
    static StatusBarNotification posted(String packageName, int id, String sender, String text) {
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

    @Test
    public void capturesOptedInAppsWithTheirReplyWindow() {
        CyberExternalBridgeService service = Robolectric.setupService(CyberExternalBridgeService.class);
        BridgedMessageStore.setBridgeEnabled(service, BridgePlatform.SIGNAL, true);

        service.onNotificationPosted(posted("com.whatsapp", 1, "Carol", "not opted in"));
        assertTrue(BridgedMessageStore.loadMessages(service).isEmpty());

        StatusBarNotification signal = posted("org.thoughtcrime.securesms", 2, "Alice", "Hi there");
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
