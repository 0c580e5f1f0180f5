package app.access;

/**
 * The languages of the screens. AppTheme.pickLocalized picks a text by ordinal, so the order is
 * English, Spanish, French.
 */
public enum AppLanguage {
    ENGLISH("en"),
    SPANISH("es"),
    FRENCH("fr");

    public static final VaultStore Companion = new VaultStore();
    /** The code stored as "cyber_lang" and read back by VaultStore.parseLanguage. */
    public final String code;

    AppLanguage(String code) {
        this.code = code;
    }
}
