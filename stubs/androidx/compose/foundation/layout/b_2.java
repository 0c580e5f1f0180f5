// Stands in for androidx.compose.foundation.layout.PaddingKt. Nothing is measured here, so padding
// leaves the modifier as it is (a clickable link in it still counts).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class b_2 {
    private b_2() {
    }

    /** padding(PaddingValues). */
    public static Modifier e(Modifier modifier, a0.J_2 padding) {
        return modifier;
    }

    /** padding(all). */
    public static Modifier f(Modifier modifier, float all) {
        return modifier;
    }

    /** padding(horizontal, vertical). */
    public static Modifier g(Modifier modifier, float horizontal, float vertical) {
        return modifier;
    }

    /** padding$default(horizontal, vertical, mask). */
    public static Modifier h(Modifier modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    /** padding$default(start, top, end, mask). */
    public static Modifier i(Modifier modifier, float start, float top, float end, int defaults) {
        return modifier;
    }
}
