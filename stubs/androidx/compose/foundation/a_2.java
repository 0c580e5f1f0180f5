// Stands in for androidx.compose.foundation.ClickableKt: clickable(onClick).
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    public static y0.l_2 d(y0.l_2 modifier, Function0 onClick) {
        return new host.Clickable(modifier, onClick);
    }
}
