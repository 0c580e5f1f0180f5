package app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.ghostbeacon.app.CyberExternalBridgeService;

import host.Driver;

@RunWith(RobolectricTestRunner.class)
public class BridgeScreenTest {
    @Test
    public void optInCaptureReplyAndClear() {
        Driver phone = Driver.start(ComponentActivity.class);
        m0.T_2 refresh = m0.q_2.J(0, m0.O_2.V);
        n3.f_2 english = (en, es, fr) -> en;
        n3.a_2 onChanged = () -> {
            refresh.setValue((Integer) refresh.getValue() + 1);
            return a3.m_2.a;
        };
        host.Compose.setContent(phone.activity, (composer, changed) -> {
            BridgeScreensKt.BridgeSettingsScreen(english, false, (Integer) refresh.getValue(), onChanged,
                    (m0.p_2) composer, 0);
            return a3.m_2.a;
        });
        phone.idle();
        phone.click("Enable Notification Access");
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", phone.opened().get(0).getAction());
        assertTrue(phone.text().contains("Not installed"));
        assertTrue(phone.text().contains("No bridged notifications captured."));

        phone.click("Signal");
        assertTrue(BridgedMessageStore.isBridgeEnabled(phone.activity, BridgePlatform.SIGNAL));
        CyberExternalBridgeService service = Robolectric.setupService(CyberExternalBridgeService.class);
        service.onNotificationPosted(BridgeCaptureTest.posted("org.thoughtcrime.securesms", 4, "Alice", "Lunch?"));
        service.onNotificationPosted(BridgeCaptureTest.posted("com.whatsapp", 5, "Carol", "not opted in"));
        onChanged.invoke();
        phone.idle();
        assertTrue(phone.text().contains("Lunch?"));
        assertFalse(phone.text().contains("not opted in"));

        phone.type("Reply", "Sure").click("Send");
        assertTrue(phone.text().contains("Inline reply handed to Android notification action."));
        assertTrue(phone.text().contains("\u21aa Alice"));

        phone.click("Clear bridged inbox");
        assertTrue(phone.text().contains("No bridged notifications captured."));
    }
}
