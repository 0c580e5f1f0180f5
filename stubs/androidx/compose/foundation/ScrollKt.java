// Stands in for androidx.compose.foundation.ScrollKt: rememberScrollState and verticalScroll.
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScrollKt {
    private ScrollKt() {
    }

    /** rememberScrollState(0): the scroll position, remembered at the call site. */
    public static Object rememberScrollState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.Empty) {
            state = new java.util.concurrent.atomic.AtomicInteger();
            composer.updateRememberedValue(state);
        }
        return state;
    }

    /** verticalScroll(state): this host lays out nothing, so the modifier is kept as is. */
    public static Modifier verticalScroll(Modifier modifier, Object state) {
        return modifier;
    }
}
