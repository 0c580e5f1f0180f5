// Stands in for androidx.compose.foundation.layout.RowScope (a, its instance) with its weight
// modifier a(scope, modifier).
package a0;

public final class S_2 {
    public static final S_2 a = new S_2();

    private S_2() {
    }

    /** Modifier.weight(1f): the layout is not measured here, so the modifier is kept as is. */
    public static y0.l_2 a(S_2 scope, y0.l_2 modifier) {
        return modifier;
    }
}
