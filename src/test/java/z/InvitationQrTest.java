package z;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import uniffi.ghostbeacon.SafetyCore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InvitationQrTest {
    @Test
    public void theShownQrCodeReadsBackAsTheInvitation() throws Exception {
        String card = new SafetyCore(Files.createTempDirectory("core").toString()).myContactCard(1000L);
        // 220 dp at the test device's density, as the pairing panel draws it.
        Bitmap code = c_2.qrBitmap(card, 220);
        assertEquals(card, s.c0_2.decode(code));

        Bitmap blank = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.GRAY);
        assertNull(s.c0_2.decode(blank));
    }
}
