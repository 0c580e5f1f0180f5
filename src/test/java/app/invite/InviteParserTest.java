package app.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;

import app.access.RefusedError;
import app.model.InviteResult;
import app.model.ParsedInvite;
import uniffi.ghostbeacon.SafetyCore;

public class InviteParserTest {
    @Test
    public void readsSharedCardsAndRefusesOwnOrIncompleteOnes() throws Exception {
        SafetyCore mine = new SafetyCore(Files.createTempDirectory("mine").toString());
        SafetyCore theirs = new SafetyCore(Files.createTempDirectory("theirs").toString());
        String myCard = mine.myContactCard(1000L);
        String theirCard = theirs.myContactCard(2000L);

        // As ShareContactAction shares it, and as it sits in a chat message.
        InviteResult result = InviteParser.parse("PhantomLink\n" + theirCard + "\n", myCard, Collections.emptyList());
        ParsedInvite invite = (ParsedInvite) result;
        assertEquals(theirCard, invite.card);
        assertEquals(theirCard.split(":")[2], invite.endpoint);
        assertEquals(theirCard, InviteParser.find("Here: " + theirCard + " (scan it)"));
        // The core takes the card the parser gives.
        assertEquals(mine.addContact(invite.card, "Sam"), mine.contacts().get(0).getId());

        assertTrue(InviteParser.parse(myCard, myCard, Collections.emptyList()) instanceof RefusedError);
        assertTrue(InviteParser.parse(theirCard.substring(0, 40), myCard, Collections.emptyList()) instanceof RefusedError);
        assertNull(InviteParser.find("https://example.org"));
    }
}
