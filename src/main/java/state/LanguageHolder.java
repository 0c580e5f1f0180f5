package state;

import app.access.AppLanguage;

/** Holds the app language as a state flow, so screens see each change. */
public final class LanguageHolder {
    public final A3.Q_2 value;

    public LanguageHolder(AppLanguage initial) {
        this.value = new A3.Q_2(initial);
    }
}
