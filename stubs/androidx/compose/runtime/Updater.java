// Stands in for androidx.compose.runtime.Updater: set, over the host's composer.
package androidx.compose.runtime;

import java.util.Objects;

public final class Updater {
    private Updater() {
    }

    /** Updater.set: keeps value in a slot and sets it on the current node. */
    public static void set(Object value, Composer composer, T0.h_2 block) {
        Object previous = composer.rememberedValue();
        if (!Objects.equals(previous, value)) {
            composer.updateRememberedValue(value);
        }
        composer.apply(value, block);
    }
}
