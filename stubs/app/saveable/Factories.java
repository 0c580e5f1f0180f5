// Stands in for autoSaver(), the default Saver that renderContent reads.
package app.saveable;

import app.saving.Saver;

public final class Factories {
    public static final Saver DEFAULT = new Saver(null, 0, null);

    private Factories() {
    }
}
