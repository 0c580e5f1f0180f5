package app.model;

/** An invitation that can be added: the card as the core reads it, and the relay endpoint in it. */
public final class ParsedInvite extends InviteResult {
    public final String card;
    public final String endpoint;

    public ParsedInvite(String card, String endpoint) {
        this.card = card;
        this.endpoint = endpoint;
    }
}
