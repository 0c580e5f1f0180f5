package app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.os.Bundle;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.Driver;
import uniffi.ghostbeacon.ContactSummary;
import uniffi.ghostbeacon.SafetyCore;

@RunWith(RobolectricTestRunner.class)
public class ConversationTest {
    /** The conversation with the first contact, reloaded on each change as HomeScreenContent does. */
    public static class ConversationActivity extends androidx.activity.ComponentActivity {
        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            ContactSummary contact = VaultStore.coreHolder.core(this).contacts().get(0);
            String personaId = PersonaManager.activePersona(this).personaId;
            m0.T_2 refresh = m0.q_2.J(0, m0.O_2.V);
            host.Compose.setContent(this, (n3.e_2) (composer, changed) -> {
                BridgeScreensKt.ContactRow(contact, personaId, (Integer) refresh.getValue(), (n3.f_2) (en, es, fr) -> en,
                        (n3.a_2) () -> a3.m_2.a, new ToggleStateAction(refresh, 10), (m0.p_2) composer, 0);
                return a3.m_2.a;
            });
        }
    }

    @After
    public void closeTheCore() {
        VaultStore.coreHolder.release(null);
    }

    @Test
    public void sendRevealCopyAndDeleteMessages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String card = new SafetyCore(Files.createTempDirectory("peer").toString()).myContactCard(5L);
        String contactId = VaultStore.coreHolder.core(app).addContact(card, "Sam");
        PersonaManager.linkContactPersona(app, contactId, PersonaManager.activePersona(app).personaId);
        Driver driver = Driver.start(ConversationActivity.class);

        // No relay is set, so the send fails and the message waits to be retried.
        driver.type("Message", "See you at 5").click("Send").waitMs(200);
        assertTrue(driver.text().contains("You\n      Tap Reveal to read\n      Waiting to retry"));
        driver.type("Message", "PhantomLink\n" + card).click("Send").waitMs(200);
        driver.click("Reveal").click("📋 Copy");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService("clipboard");
        assertEquals("See you at 5", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        driver.click("👤 Copy invitation");
        assertEquals(card, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        driver.click("Delete on both devices").click("Delete").waitMs(200);
        assertFalse(driver.text().contains("See you at 5"));
        assertEquals(1, ChatService.loadConversation(app, contactId).size());
        driver.click("Delete conversation on both devices").click("Cancel");
        assertEquals(1, ChatService.loadConversation(app, contactId).size());
        driver.click("Delete conversation on both devices").click("Delete").waitMs(200);
        assertEquals(0, ChatService.loadConversation(app, contactId).size());
        assertFalse(driver.text().contains("You"));
    }
}
