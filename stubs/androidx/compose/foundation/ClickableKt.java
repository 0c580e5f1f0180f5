// Stands in for androidx.compose.foundation.ClickableKt: clickable(onClick).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Only onClick is taken here; Compose's clickable also takes enabled, a click label and a role.
 */
public final class ClickableKt {
    private ClickableKt() {
    }

    public static Modifier clickable(Modifier modifier, Function0 onClick) {
        return new host.Clickable(modifier, onClick);
    }
}
