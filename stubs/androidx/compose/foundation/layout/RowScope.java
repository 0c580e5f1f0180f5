// Stands in for androidx.compose.foundation.layout.RowScope (INSTANCE) with its weight
// modifier.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class RowScope {
    public static final RowScope INSTANCE = new RowScope();

    private RowScope() {
    }

    /** Modifier.weight(1f): the layout is not measured here, so the modifier is kept as is. */
    public static Modifier weight(RowScope scope, Modifier modifier) {
        return modifier;
    }
}
