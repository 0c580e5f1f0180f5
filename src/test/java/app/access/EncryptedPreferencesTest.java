/*
 * Checks that preferences opened through EncryptedPreferences come back intact after a fresh open,
 * whether they hold strings, booleans or string sets. The same-named plain SharedPreferences file
 * holds only a changed form of each value. A stored value copied under a different key is refused
 * with SecurityException.
 */
package app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EncryptedPreferencesTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void encryptedPreferencesSurviveAReload() {
        SharedPreferences prefs = EncryptedPreferences.open(ctx, "family_permissions_v1");
        // commit() is used instead of apply() so the write finishes before the raw file is read
        // below, and its boolean result can be asserted.
        assertTrue(prefs.edit().putString("my_display_name", "Sam").putInt("n", 7).putBoolean("explicitly_locked", true)
                .putStringSet("s", Collections.singleton("x")).commit());
        // On disk only ciphertext, bound to its key.
        SharedPreferences raw = ctx.getSharedPreferences("family_permissions_v1", Context.MODE_PRIVATE);
        String stored = raw.getString("my_display_name", "");
        assertNotEquals("Sam", stored);
        // Copies the stored form of the name value over key "n", replacing the int 7 written
        // above, so the reload meets a value that was valid only under another key.
        raw.edit().putString("n", raw.getString("my_display_name", "")).commit();

        // A second open of the same file decrypts what the first handle wrote.
        SharedPreferences reloaded = EncryptedPreferences.open(ctx, "family_permissions_v1");
        assertEquals("Sam", reloaded.getString("my_display_name", null));
        assertTrue(reloaded.getBoolean("explicitly_locked", false));
        assertEquals(Collections.singleton("x"), reloaded.getStringSet("s", null));
        try {
            reloaded.getString("n", null);
            throw new AssertionError("a value moved to another key must not open");
        } catch (SecurityException expected) {
        }
    }
}
