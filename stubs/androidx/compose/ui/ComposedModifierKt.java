// Stands in for androidx.compose.ui.ComposedModifierKt: Modifier.composed.
package androidx.compose.ui;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    /** Compose's Modifier.composed(factory): this host lays out nothing, so the modifier stays. */
    public static Modifier composed(Modifier modifier, Function3 factory) {
        return modifier;
    }
}
