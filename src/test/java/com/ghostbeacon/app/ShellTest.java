/*
 * Drives MainActivity through Driver, clicking and typing on the screen's labels and checking the
 * text that results. Most tests start from PairingTest.created(), a space whose access code is
 * 123456 and whose duress code is 654321. The language lives in static PersonaManager state that
 * survives between tests in one process, so newProcess resets it before and after each test and
 * again in the middle of a test to simulate a restart.
 */
package com.ghostbeacon.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.access.AppLanguage;
import app.access.PairingTest;
import app.access.PersonaManager;
import app.access.VaultStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Driver;

/** The app's start and its shell, driven through the screen: access, lock, language, tabs, settings. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    /**
     * The runtime permission that the settings test denies through Driver.
     */
    private static final String NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    /** A new process: the language as the device gives it, until the stored choice is read. */
    @Before
    @After
    public void newProcess() {
        // Running as both @Before and @After keeps one test's language choice from leaking into
        // the next.
        PersonaManager.languageState.value.setValue(AppLanguage.ENGLISH);
        PersonaManager.languageInitialized = false;
    }

    /**
     * Waits for the expected text because opening a workspace runs off the main thread.
     */
    private static Driver open(Driver app, String code, String shown) {
        return app.type("Access code", code).click("Open").waitFor(shown);
    }

    @Test
    public void startCreateAndOpen() {
        assertTrue(Driver.start(MainActivity.class).text().contains("Your private space"));
        Driver app = PairingTest.created();
        assertTrue(app.text().contains("Your space is ready."));
        app.click("Lock");
        assertTrue(app.text().contains("Welcome back"));
        // A wrong code keeps the lock screen and shows the error; the created code then opens the
        // real space.
        open(app, "000000", "Wrong access code.");
        open(app, "123456", "Add a contact");
        assertFalse(PersonaManager.isDecoyMode(app.activity));
        // The next start finds the workspace; the duress code opens the empty one.
        Driver next = Driver.start(MainActivity.class);
        assertTrue(next.text().contains("Welcome back"));
        open(next, "654321", "Your space is ready.");
        assertTrue(PersonaManager.isDecoyMode(next.activity));
    }

    @Test
    public void lockNowBackgroundAndAnotherWorkspaceLock() {
        Driver app = PairingTest.created();
        app.click("Settings").click("Lock now");
        assertTrue(app.text().contains("Welcome back"));
        // Sending the app to the background and back locks it again.
        open(app, "123456", "[button] Lock").stop().resume();
        assertTrue(app.text().contains("Welcome back"));
        open(app, "123456", "[button] Lock").click("Settings").click("Privacy and workspaces").click("Open another workspace");
        assertTrue(app.text().contains("Welcome back"));
    }

    @Test
    public void languageChipsChangeTheLabelsAndAreKept() {
        Driver app = PairingTest.created();
        app.click("ES");
        assertTrue(app.text().contains("Conversaciones (selected)"));
        app.click("FR");
        assertTrue(app.text().contains("[button] Verrouiller"));
        // A simulated restart: French is still used because the stored choice is read on start.
        newProcess();
        assertTrue(Driver.start(MainActivity.class).text().contains("Heureux de vous retrouver"));
        // Without a stored choice the device locale decides, English where it has no match.
        assertEquals(AppLanguage.SPANISH, VaultStore.parseLanguage("es-MX"));
        assertEquals(AppLanguage.ENGLISH, VaultStore.parseLanguage("de"));
    }

    @Test
    public void tabsAndBack() {
        Driver app = PairingTest.created();
        app.click("Contacts");
        assertTrue(app.text().contains("[chip] Contacts (selected)"));
        app.click("Bridges");
        assertTrue(app.text().contains("On-device bridges"));
        app.click("Settings").click("Help and privacy");
        assertTrue(app.text().contains("Your conversations, protected"));
        // Back closes the panel, then leaves the tab for Conversations.
        app.back();
        assertTrue(app.text().contains("Make it yours"));
        app.back();
        assertTrue(app.text().contains("[chip] Conversations (selected)"));
    }

    @Test
    public void settings() {
        Driver app = PairingTest.created();
        app.click("Settings");
        // The last request code is recorded first, so a new request from the button can be
        // detected.
        int asked = shadowOf(app.activity).getLastRequestedPermission().requestCode;
        app.click("Enable notifications");
        assertNotEquals(asked, shadowOf(app.activity).getLastRequestedPermission().requestCode);
        app.deny(NOTIFICATIONS);
        assertTrue(app.text().contains("Notifications are off. You can enable them in Settings."));
        app.click("Help and privacy").click("Back");
        assertTrue(app.text().contains("Make it yours"));
        app.click("Share my invitation");
        // Sharing the invitation opens Android's chooser.
        assertEquals(android.content.Intent.ACTION_CHOOSER, app.opened().get(0).getAction());
    }

    @Test
    public void privacyCreatesAPrivateWorkspace() {
        Driver app = PairingTest.created();
        app.click("Settings").click("Privacy and workspaces").click("Create private workspace");
        // Creating with empty fields shows an error instead of opening a workspace.
        assertTrue(app.text().contains("Unable to open this workspace. Check the details."));
        app.type("Workspace name", "Work").type("New private code", "8642").click("Create private workspace");
        assertTrue(app.text().contains("Workspace opened."));
        // The active persona's callsign is the workspace name in upper case.
        assertEquals("WORK", PersonaManager.activePersona(app.activity).callsign);
    }
}
