package app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Driver;
import uniffi.ghostbeacon.SafetyCore;

@RunWith(RobolectricTestRunner.class)
public class ConversationTest {
    @After
    public void closeTheCore() {
        VaultStore.coreHolder.release(null);
    }

    @Test
    public void pasteAnInvitationThenSendRevealCopyAndDelete() throws Exception {
        String card = new SafetyCore(Files.createTempDirectory("peer").toString()).myContactCard(5L);
        Driver app = PairingTest.created().deny("android.permission.POST_NOTIFICATIONS");
        Context context = app.activity;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService("clipboard");
        // As "Share my invitation" sends it.
        clipboard.setPrimaryClip(ClipData.newPlainText("shared", "PhantomLink\n" + card));
        app.click("Add a contact").click("Paste from clipboard").type("Contact name", "Sam").click("Add contact");
        String contactId = VaultStore.coreHolder.core(context).contacts().get(0).getId();
        app.click("Open conversation");

        // No relay is set, so the send fails and the message waits to be retried.
        app.type("Message", "See you at 5").click("Send").waitMs(200);
        assertTrue(app.text(), app.text().contains("You\n          Tap Reveal to read\n          Waiting to retry"));
        app.type("Message", "PhantomLink\n" + card).click("Send").waitMs(200);
        app.click("Reveal").click("📋 Copy");
        assertEquals("See you at 5", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        app.click("👤 Copy invitation");
        assertEquals(card, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        app.click("Delete on both devices").click("Delete").waitMs(200);
        assertFalse(app.text().contains("See you at 5"));
        assertEquals(1, ChatService.loadConversation(context, contactId).size());
        app.click("Delete conversation on both devices").click("Cancel");
        assertEquals(1, ChatService.loadConversation(context, contactId).size());
        app.click("Delete conversation on both devices").click("Delete").waitMs(200);
        assertEquals(0, ChatService.loadConversation(context, contactId).size());
        app.click("Back");
        assertTrue(app.text().contains("Open conversation"));
    }
}
