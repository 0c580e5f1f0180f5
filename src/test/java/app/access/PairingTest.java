/*
 * Drives the app under Robolectric through the host Driver, adding contacts from invitation cards.
 * A card can be scanned from a generated QR image set as the camera picture, pasted from the
 * clipboard, or typed. Each test starts from created(), which builds a workspace as on first
 * launch. The After hook releases the static core holder so the next test opens its own core.
 * Checks cover the card shown to the user, the error for a truncated card, the policy and persona
 * stored for a new contact, and that revoked contacts and another workspace's contacts stay out of
 * the lists.
 */
package app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.ghostbeacon.app.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.store.ContactStore;
import host.Driver;
import uniffi.ghostbeacon.ContactSummary;
import uniffi.ghostbeacon.SafetyCore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PairingTest {
    /** A new workspace (access code 123456, duress 654321), as a first start makes it. */
    public static Driver created() {
        // Types the access code, the duress code and the confirmation, then waits for the Lock
        // button, which marks an unlocked workspace.
        return Driver.start(MainActivity.class).type("Access code", "123456").type("Duress code", "654321")
                .type("Confirm access code", "123456").click("Create workspace").waitFor("[button] Lock");
    }

    @After
    public void closeTheCore() {
        // Clearing camera.image keeps a later test's camera from reading this test's picture.
        System.clearProperty("camera.image");
        // The holder is static: the next test opens its own core.
        VaultStore.coreHolder.release(null);
    }

    @Test
    public void scanAnInvitationAndAddTheContact() throws Exception {
        // Fixed: a single-code QRCodeReader never finds this card's QR code (it picks wrong finder patterns).
        String card = "GB1:6901d16f0a7be6958f619ebb3c3729d9:df7867a4a4877f54c877e0c73086ba11:MCowBQYDK2VwAyEA_vQZToapBJDmPM6viH-PmFGOMvCM4LbH0MFrB9anjto:MCowBQYDK2VuAyEAjhC_xN6YUHrH1EWHSfTAw0cXueHCn7bepufLuv4IJmQ:5:G3EsxhQKrpP-1Qec-fJxeBAtwouinn1cVEs3tbcEWgkFGQL1r5-6ANYxGb-wMj3T8A_jlK8Vk6ozUVuIeAdlBA";
        File image = File.createTempFile("invitation", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // Renders the card as a 600-pixel QR bitmap saved as PNG. Its path goes into
            // camera.image below, as the picture the camera sees.
            PairingComposables.qrBitmap(card, 600).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("camera.image", image.getPath());
        // The notification question the first unlock asks is answered first.
        Driver app = created().deny("android.permission.POST_NOTIFICATIONS").click("Add a contact");
        Context context = app.activity;
        SafetyCore core = VaultStore.coreHolder.core(context);
        String myCard = core.myContactCard(System.currentTimeMillis());
        assertTrue(app.text(), app.text().contains("[image] Invitation QR code\n"));
        // The screen must show this core's own card up to its second-last ':', leaving the last
        // two fields out of the comparison.
        assertTrue(app.text().contains(myCard.substring(0, myCard.lastIndexOf(':', myCard.lastIndexOf(':') - 1))));

        // Only the first 60 characters of the card are entered, so the add must fail with the
        // message checked next.
        app.type("Invitation", card.substring(0, 60)).click("Add contact");
        assertTrue(app.text().contains("Contact could not be added. Check the complete invitation."));

        // The camera sees the peer's QR code; the first read fills the field and closes the scanner.
        app.click("Scan invitation").grant("android.permission.CAMERA");
        // The wait succeeds only once the field holds the whole card, showing the scan replaced
        // the truncated text.
        app.waitFor("[field] Invitation: \"" + card + "\"");
        app.type("Contact name", "Sam").click("Add contact");

        assertTrue(app.text(), app.text().contains("Sam\n"));
        ContactSummary added = core.contacts().get(0);
        // The new contact is filed under the persona that was active when it was added.
        assertEquals(PersonaManager.activePersona(context).personaId, PersonaManager.contactPersonaId(context, added.getId()));
        ContactPolicy policy = ContactStore.getPolicy(context, added.getId());
        // The policy stores the card's fingerprint and, as its endpoint, the card's third
        // colon-separated field.
        assertEquals(ContactStore.fingerprintOf(card), policy.fingerprint);
        assertEquals(card.split(":")[2], policy.endpoint);
    }

    @Test
    public void pasteASharedInvitation() throws Exception {
        // A separate core in its own temp directory plays the peer; its card is what gets shared.
        String card = new SafetyCore(Files.createTempDirectory("peer").toString()).myContactCard(5L);
        Driver app = created().deny("android.permission.POST_NOTIFICATIONS");
        ClipboardManager clipboard = (ClipboardManager) app.activity.getSystemService("clipboard");
        // As "Share my invitation" sends it.
        clipboard.setPrimaryClip(ClipData.newPlainText("shared", "PhantomLink\n" + card));
        app.click("Add a contact").click("Paste from clipboard").type("Contact name", "Sam").click("Add contact");
        assertEquals("Sam", VaultStore.coreHolder.core(app.activity).contacts().get(0).getDisplayName());
        assertTrue(app.text(), app.text().contains("Sam\n") && app.text().contains("Open conversation"));
    }

    /** Adds a new peer's invitation, typed, under name; returns the contact's id. */
    static String add(Driver app, String name) throws Exception {
        // Finds the new contact by display name; if none matches, fails with the screen text to
        // help diagnosis.
        String card = new SafetyCore(Files.createTempDirectory("peer").toString()).myContactCard(5L);
        app.click("Contacts").click("Add a contact").type("Invitation", card).type("Contact name", name).click("Add contact");
        for (ContactSummary contact : VaultStore.coreHolder.core(app.activity).contacts()) {
            if (contact.getDisplayName().equals(name)) {
                return contact.getId();
            }
        }
        throw new AssertionError(app.text());
    }

    @Test
    public void theListShowsThePersonasContactsThatAreNotRevoked() throws Exception {
        Driver app = created().deny("android.permission.POST_NOTIFICATIONS");
        add(app, "Ann");
        String bob = add(app, "Bob");
        assertTrue(app.text(), app.text().contains("[clickable] Bob\n"));
        // No screen revokes a contact: the store's own update call does.
        ContactStore.update(app.activity, bob, "revoked", true);
        // Creating a private workspace switches to it, so the contact added next belongs there and
        // the first workspace's contacts must be hidden.
        app.click("Settings").click("Privacy and workspaces").type("Workspace name", "Work")
                .type("New private code", "8642").click("Create private workspace");
        add(app, "Cy");
        assertTrue(app.text(), app.text().contains("[clickable] Cy\n") && !app.text().contains("Ann"));

        // Back in the first workspace: its own contact, not the revoked one nor the other workspace's.
        app.click("Lock").type("Access code", "123456").click("Open").waitFor("[button] Lock");
        for (String tab : new String[] {"Conversations", "Contacts"}) {
            String list = app.click(tab).text();
            // Both tabs must list only the first workspace's unrevoked contact. "Cy\n" is checked
            // with its newline so only a full list entry counts.
            assertTrue(list, list.contains("[clickable] Ann\n") && !list.contains("Bob") && !list.contains("Cy\n"));
        }
    }
}
