// Stands in for androidx.compose.runtime.Updater: set, over the host's composer.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

import java.util.Objects;

public final class Updater {
    private Updater() {
    }

    /** Updater.set: keeps value in a slot and sets it on the current node. */
    public static void set(Object value, Composer composer, Function2 block) {
        Object previous = composer.rememberedValue();
        if (!Objects.equals(previous, value)) {
            composer.updateRememberedValue(value);
        }
        composer.apply(value, block);
    }
}
