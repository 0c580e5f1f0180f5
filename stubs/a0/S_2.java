// Stands in for androidx.compose.foundation.layout.RowScope (a, its instance) with its weight
// modifier a(scope, modifier).
package a0;

import androidx.compose.ui.Modifier;

public final class S_2 {
    public static final S_2 a = new S_2();

    private S_2() {
    }

    /** Modifier.weight(1f): the layout is not measured here, so the modifier is kept as is. */
    public static Modifier a(S_2 scope, Modifier modifier) {
        return modifier;
    }
}
