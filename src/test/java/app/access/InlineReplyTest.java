package app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.RemoteInput;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import com.ghostbeacon.app.CyberExternalBridgeService;

@RunWith(RobolectricTestRunner.class)
public class InlineReplyTest {
    @Test
    public void replyGoesThroughTheNotificationActionOnlyWhileItsWindowIsOpen() {
        Application app = RuntimeEnvironment.getApplication();
        CyberExternalBridgeService service = Robolectric.setupService(CyberExternalBridgeService.class);
        BridgedMessageStore.setBridgeEnabled(app, BridgePlatform.SIGNAL, true);
        service.onNotificationPosted(host.Driver.notification("org.thoughtcrime.securesms", 3, "Alice", "Lunch?"));
        BridgedExternalMessage incoming = BridgedMessageStore.loadMessages(app).get(0);
        m0.T_2 status = m0.q_2.J(null, m0.O_2.V);
        w0.u_2 drafts = new w0.u_2();
        n3.f_2 english = (en, es, fr) -> en;
        int[] refreshed = {0};
        n3.a_2 onSent = () -> refreshed[0]++;

        new InlineReplyAction(app, incoming, "  Sure  ", drafts, english, onSent, status).invoke();
        assertEquals("Inline reply handed to Android notification action.", status.getValue());
        List<Intent> broadcasts = Shadows.shadowOf(app).getBroadcastIntents();
        Intent delivered = broadcasts.get(broadcasts.size() - 1);
        assertEquals("Sure", RemoteInput.getResultsFromIntent(delivered).getCharSequence("reply_text").toString());
        BridgedExternalMessage reply = BridgedMessageStore.loadMessages(app).get(1);
        assertTrue(reply.outgoing);
        assertEquals("Sure", reply.text);

        // Once the window has closed nothing is sent, and the window is dropped.
        InlineReplyHandle open = BridgedMessageStore.activeThreadKeys.get(incoming.threadKey);
        BridgedMessageStore.activeThreadKeys.put(incoming.threadKey, new InlineReplyHandle(System.currentTimeMillis() - 1,
                open.packageName, open.remoteInputs, open.pendingIntent));
        new InlineReplyAction(app, incoming, "Later", drafts, english, onSent, status).invoke();
        assertEquals("Inline reply failed or expired. Nothing was sent.", status.getValue());
        assertEquals(2, BridgedMessageStore.loadMessages(app).size());
        assertNull(BridgedMessageStore.activeThreadKeys.get(incoming.threadKey));
        assertEquals(2, refreshed[0]);
    }
}
