package app.invite;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.access.BeaconCard;
import app.access.RefusedError;
import app.model.InviteResult;
import app.model.ParsedInvite;
import app.store.ContactStore;
import validation.ErrorBase;

/**
 * Reads an invitation from scanned, pasted or shared text. A card is what SafetyCore.myContactCard
 * writes: GB1:<id>:<endpoint>:<signing key>:<agreement key>:<issued ms>:<signature>. Its
 * signature is checked by the core when the contact is added.
 */
public final class InviteParser {
    private static final Pattern CARD = Pattern.compile(
            "GB1:[0-9a-f]{32}:[0-9a-f]+:[A-Za-z0-9_-]+:[A-Za-z0-9_-]+:[0-9]+:[A-Za-z0-9_-]+");

    private InviteParser() {
    }

    /** The first card in text (a shared invitation starts with a "PhantomLink" line), or null. */
    public static String find(String text) {
        Matcher matcher = CARD.matcher(text);
        return matcher.find() ? matcher.group() : null;
    }

    /** A BeaconCard (the card and its fingerprint) or a RefusedError. */
    public static ErrorBase check(String code, String myCard) {
        String card = find(code);
        if (card == null) {
            return new RefusedError("This is not a complete invitation.");
        }
        String fingerprint = ContactStore.fingerprintOf(card);
        // Every card a device issues has the same fingerprint, whenever it was made.
        String own = find(myCard);
        if (own != null && ContactStore.fingerprintOf(own).equals(fingerprint)) {
            return new RefusedError("This is your own invitation.");
        }
        return new BeaconCard(card, fingerprint);
    }

    /**
     * A ParsedInvite, or the RefusedError of check. The existing contacts' names are not needed:
     * the card carries no name, and the core renames a contact it already knows.
     */
    public static InviteResult parse(String code, String myCard, List<String> existingNames) {
        ErrorBase checked = check(code, myCard);
        if (!(checked instanceof BeaconCard)) {
            return checked;
        }
        String card = ((BeaconCard) checked).cleanedCard;
        return new ParsedInvite(card, card.split(":")[2]);
    }
}
