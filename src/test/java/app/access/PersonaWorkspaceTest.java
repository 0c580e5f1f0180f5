/*
 * Tests creating a private workspace in two ways. One calls WorkspaceOpenAction directly, with
 * Compose MutableState holders for the PIN, the name and the result message. The other goes end to
 * end through the settings and lock screens. The direct test seeds master and duress PINs in the
 * encrypted persona preferences, then checks the stored persona and the refusals. The UI test
 * checks that each code opens its own workspace with its own contacts. The static core holder is
 * released after each test.
 */
package app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import com.ghostbeacon.app.MainActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.Driver;

@RunWith(RobolectricTestRunner.class)
public class PersonaWorkspaceTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private static MutableState state(Object value) {
        // Under structural equality, setting a value equal to the current one is not treated as a
        // change.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** "Create private workspace" with this name and PIN; returns the message shown. */
    private String create(boolean restricted, String name, String pin) {
        MutableState result = state("");
        MutableState refresh = state(0);
        // The Function3 returns its first argument, so messages come back in English. The refresh
        // callback sets 1, which the next assertion uses to prove it ran, including on refusals.
        new WorkspaceOpenAction(restricted, ctx, (Function3) (en, es, fr) -> en,
                () -> { refresh.setValue(1); return Unit.INSTANCE; }, state(pin), state(name), result).invoke();
        assertEquals(1, refresh.getValue());
        return (String) result.getValue();
    }

    @After
    public void closeTheCore() {
        VaultStore.coreHolder.release(null);
    }

    @Test
    public void createsAPrivateWorkspaceAndRefusesBadDetails() {
        // Seeds the master and duress PINs that the refusal cases below compare against.
        EncryptedPreferences.open(ctx, "pharoah_cyber_personas_v1").edit().putString("master_pin", "123456").putString("duress_pin", "999999").apply();
        assertEquals("Workspace opened.", create(false, "night", "2580"));
        List personas = PersonaManager.loadPersonas(ctx);
        // Index 1 is the new workspace, after the primary persona. Its callsign is the given name
        // upper-cased, "night" becoming "NIGHT".
        Persona hidden = (Persona) personas.get(1);
        assertEquals("NIGHT", hidden.callsign);
        assertTrue(hidden.hiddenVault);
        assertEquals(hidden, PersonaManager.activePersona(ctx));

        // Refused: restricted, the master code, a PIN already used, too short, padded with spaces.
        String refused = "Unable to open this workspace. Check the details.";
        // Every refusal gives the same message, and the persona count staying at 2 shows none of
        // them was stored.
        assertEquals(refused, create(true, "a", "1111"));
        assertEquals(refused, create(false, "a", "123456"));
        assertEquals(refused, create(false, "a", "2580"));
        assertEquals(refused, create(false, "a", "111"));
        assertEquals(refused, create(false, "a", " 2580 "));
        assertEquals(2, PersonaManager.loadPersonas(ctx).size());
    }

    @Test
    public void thePrivateCodeOnTheLockScreenOpensTheWorkspace() throws Exception {
        Driver app = PairingTest.created().deny("android.permission.POST_NOTIFICATIONS");
        PairingTest.add(app, "Ann");
        app.click("Settings").click("Privacy and workspaces").type("Workspace name", "Night")
                .type("New private code", "2580").click("Create private workspace").click("Open another workspace");
        app.type("Access code", "2580").click("Open").waitFor("[button] Lock");
        assertEquals("NIGHT", PersonaManager.activePersona(ctx).callsign);
        // The contact added in the primary workspace must not appear in the private one.
        assertFalse(app.text(), app.click("Contacts").text().contains("Ann"));

        // Locking returns to the primary workspace; a code no workspace has is refused.
        app.click("Lock").type("Access code", "2581").click("Open").waitFor("Wrong access code.");
        app.type("Access code", "123456").click("Open").waitFor("[button] Lock");
        assertTrue(app.text(), app.click("Contacts").text().contains("[clickable] Ann\n"));
    }
}
