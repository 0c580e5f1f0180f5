package app.invite;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;

import app.access.RefusedError;
import uniffi.ghostbeacon.SafetyCore;

/** What the pairing and conversation screens do not reach: this device's own card, text without a card. */
public class InviteParserTest {
    @Test
    public void refusesOwnCardAndFindsNoCardInPlainText() throws Exception {
        String myCard = new SafetyCore(Files.createTempDirectory("mine").toString()).myContactCard(1000L);
        assertTrue(InviteParser.parse(myCard, myCard, Collections.emptyList()) instanceof RefusedError);
        assertNull(InviteParser.find("https://example.org"));
    }
}
