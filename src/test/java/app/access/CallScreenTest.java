package app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import host.Driver;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallScreenTest {
    @Test
    public void callControls() throws Exception {
        Driver phone = Driver.start(ComponentActivity.class);
        ChatService.activeCall = new ActiveCallSession("call-1", "peer", "Bob", true, true, CallState.CONNECTED, true, 0);
        m0.T_2 refresh = m0.q_2.J(0, m0.O_2.V);
        n3.f_2 english = (en, es, fr) -> en;
        n3.a_2 onChanged = () -> {
            refresh.setValue((Integer) refresh.getValue() + 1);
            return a3.m_2.a;
        };
        host.Compose.setContent(phone.activity, (composer, changed) -> {
            refresh.getValue();
            ActiveCallSession call = ChatService.activeCall;
            if (call != null) {
                BridgeScreensKt.CallScreen(call, english, onChanged, (m0.p_2) composer, 0);
            }
            return a3.m_2.a;
        });
        phone.idle();
        assertTrue(phone.text().contains("Connected"));

        phone.click("Mute").click("Speaker on").click("Voice: natural");
        assertTrue(ChatService.activeCall.isMuted);
        assertFalse(ChatService.activeCall.isSpeakerOn);
        assertTrue(phone.text().contains("Unmute"));
        assertTrue(phone.text().contains("Speaker off"));
        assertTrue(phone.text().contains("Voice: lower"));

        // The camera needs its permission first; once granted the local preview shows the camera.
        phone.click("Camera on").grant("android.permission.CAMERA").waitMs(600);
        assertTrue(ChatService.activeCall.isCameraOn);
        assertTrue(phone.text().contains("[image]"));
        phone.click("Switch camera");
        assertEquals(Boolean.FALSE, CallMedia.frontCamera.getValue());
        phone.click("Camera off");
        assertFalse(ChatService.activeCall.isCameraOn);

        phone.click("End call");
        assertNull(ChatService.activeCall);
        String calls = prefs.PrefsUtil.getPrefs(phone.activity, "beacon_engine_store_v1").getString("calls_arr", "[]");
        assertEquals("ENDED", new JSONArray(calls).getJSONObject(0).getString("finalState"));
    }
}
