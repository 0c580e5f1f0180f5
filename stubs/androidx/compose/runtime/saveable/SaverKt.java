// Stands in for autoSaver(), the default Saver that LazySaveableStateHolderProvider reads.
package androidx.compose.runtime.saveable;

import app.saving.Saver;

public final class SaverKt {
    public static final Saver AutoSaver = new Saver(null, 0, null);

    private SaverKt() {
    }
}
