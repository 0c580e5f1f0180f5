/*
 * Drives the call screen through the app with Driver against a local RelayServer. It covers
 * outgoing voice and video calls that first ask for the microphone, and an incoming video call
 * answered and controlled from the screen. Each test starts the relay and publishes its address
 * under SignalTask.RELAY_PROPERTY. Afterwards the static active call is cleared, the core
 * released, the relay closed and the property removed, so the next test starts with nothing
 * shared.
 */
package app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import com.ghostbeacon.app.MainActivity;

import host.Driver;
import relay.RelayServer;
import signals.SignalTask;
import uniffi.ghostbeacon.SafetyCore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallScreenTest {
    private static final String MICROPHONE = "android.permission.RECORD_AUDIO";

    RelayServer relay;
    String samId;

    @Before
    public void startRelay() throws Exception {
        // Port 0 lets the system pick a free port.
        relay = new RelayServer(0);
        System.setProperty(SignalTask.RELAY_PROPERTY, relay.address());
    }

    @After
    public void closeTheCoreAndRelay() {
        // ChatService.activeCall is static, so a call left behind here would show up in the next
        // test.
        ChatService.activeCall = null;
        VaultStore.coreHolder.release(null);
        relay.close();
        System.clearProperty(SignalTask.RELAY_PROPERTY);
    }

    /** The app with a workspace and one contact, Sam, shown in the Contacts tab. */
    private Driver withContact() throws Exception {
        // Asked once the workspace opens; answered beforehand so the call's question is the only one.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Driver app = PairingTest.created();
        // A second SafetyCore in its own temporary directory issues Sam's contact card, apart from
        // the app's own core.
        String card = new SafetyCore(Files.createTempDirectory("peer").toString()).myContactCard(5L);
        samId = ChatServiceTest.addPeer(app.activity, card, "Sam");
        // The contact list is read again when the workspace opens.
        return app.click("Lock").type("Access code", "123456").click("Open").waitFor("[button] Lock").click("Contacts");
    }

    @Test
    public void voiceAndVideoCallsWaitForTheMicrophone() throws Exception {
        // Voice first asks for the microphone, and the screen reaches Calling… only after the
        // grant.
        Driver app = withContact().click("Voice").grant(MICROPHONE).waitFor("Calling\u2026");
        assertFalse(ChatService.activeCall.isVideo);
        assertEquals("Sam", ChatService.activeCall.contactName);
        app.click("End call");
        assertTrue(app.text().contains("[chip] Contacts (selected)"));
        // The microphone is already granted, so Video goes straight to Calling… with no grant
        // step.
        app.click("Video");
        assertTrue(app.text(), app.text().contains("Calling\u2026"));
        assertTrue(ChatService.activeCall.isVideo);
        app.click("End call");

        // Next start, the microphone taken away in Settings: the question is asked again and refused.
        Driver refused = Driver.start(MainActivity.class).type("Access code", "123456").click("Open").waitFor("[button] Lock");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(MICROPHONE);
        refused.click("Contacts").click("Voice").deny(MICROPHONE);
        assertTrue(refused.text(), refused.text().contains("Microphone access is needed for calls."));
    }

    @Test
    public void answerAnIncomingVideoCallAndUseItsControls() throws Exception {
        Driver app = withContact();
        // The permission is granted before the call arrives, so Answer connects without asking.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MICROPHONE);
        // Sam's offer, as it arrives from the relay.
        ChatService.activeCall = new ActiveCallSession("call-9", samId, "Sam", true, false, CallState.INCOMING, false, 0);
        VaultStore.incrementCounter();
        // idle lets pending work run so the screen offers Answer before it is clicked.
        app.idle().click("Answer");
        assertTrue(app.text(), app.text().contains("Connected"));

        // Each control flips its label to the opposite action. The voice chip steps from natural
        // to lower, and the speaker, which was on, ends up off.
        app.click("Mute").click("Speaker on").click("Voice: natural");
        assertTrue(ChatService.activeCall.isMuted);
        assertFalse(ChatService.activeCall.isSpeakerOn);
        assertTrue(app.text().contains("Unmute"));
        assertTrue(app.text().contains("Speaker off"));
        assertTrue(app.text().contains("Voice: lower"));

        // The camera asks for its permission first; then the local preview shows the camera.
        app.click("Camera on").grant("android.permission.CAMERA").waitFor("[image] \n");
        // waitFor held until the driver's text dump showed an image node, the preview. The session
        // then reports the camera on.
        assertTrue(ChatService.activeCall.isCameraOn);
        app.click("Switch camera");
        // Switching sets the Boolean held in CallMedia.frontCamera to false.
        assertEquals(Boolean.FALSE, CallMedia.frontCamera.getValue());
        app.click("Camera off");
        assertFalse(ChatService.activeCall.isCameraOn);

        app.click("End call");
        assertNull(ChatService.activeCall);
        // Call history is a JSON array under calls_arr in the encrypted beacon_engine_store_v1
        // preferences, read as an empty array if absent. Entry 0 is this call.
        String calls = EncryptedPreferences.open(app.activity, "beacon_engine_store_v1").getString("calls_arr", "[]");
        assertEquals("ENDED", new JSONArray(calls).getJSONObject(0).getString("finalState"));
    }
}
