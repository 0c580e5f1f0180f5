package app.access;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ghostbeacon.app.MainActivity;

import host.Driver;
import uniffi.ghostbeacon.SafetyCore;

@RunWith(RobolectricTestRunner.class)
public class CallFromContactTest {
    @After
    public void closeTheCore() {
        ChatService.activeCall = null;
        VaultStore.coreHolder.release(null);
    }

    @Test
    public void placeACallAfterTheMicrophoneQuestion() throws Exception {
        Driver app = Driver.start(MainActivity.class);
        app.type("Access code", "123456").type("Duress code", "654321").type("Confirm access code", "123456");
        app.click("Create workspace").waitMs(300);
        String card = new SafetyCore(Files.createTempDirectory("peer").toString()).myContactCard(5L);
        String contactId = VaultStore.coreHolder.core(app.activity).addContact(card, "Sam");
        PersonaManager.linkContactPersona(app.activity, contactId, PersonaManager.activePersona(app.activity).personaId);
        // The contact list is read again when the workspace opens.
        app.click("Lock").type("Access code", "123456").click("Open").waitMs(300).click("Contacts");
        app.click("Voice");
        System.out.println("LAST " + java.util.Arrays.toString(org.robolectric.Shadows.shadowOf(app.activity).getLastRequestedPermission().requestedPermissions));
        app.grant("android.permission.RECORD_AUDIO");
        System.out.println(app.text());
    }
}
