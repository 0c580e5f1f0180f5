// Stands in for androidx.compose.runtime.saveable.RememberSaveableKt: rememberSaveable.
package androidx.compose.runtime.saveable;

import androidx.compose.runtime.Composer;
import app.saving.Saver;
import kotlin.jvm.functions.Function0;

public final class RememberSaveableKt {
    private RememberSaveableKt() {
    }

    /**
     * rememberSaveable: the remembered value, made by init the first time and again when an input
     * changes. This host keeps it in memory only, so the saver is not used.
     */
    public static Object rememberSaveable(Object[] inputs, Saver saver, Object init, Composer composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == Composer.Companion.Empty) {
            value = ((Function0) init).invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
