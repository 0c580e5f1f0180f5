// Stands in for androidx.compose.foundation.layout.PaddingKt. Nothing is measured here, so padding
// leaves the modifier as it is (a clickable link in it still counts).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class PaddingKt {
    private PaddingKt() {
    }

    /** padding(PaddingValues). */
    public static Modifier padding(Modifier modifier, PaddingValues padding) {
        return modifier;
    }

    /** padding(all). */
    public static Modifier padding(Modifier modifier, float all) {
        return modifier;
    }

    /** padding(horizontal, vertical). */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return modifier;
    }

    /** padding$default(horizontal, vertical, mask). */
    public static Modifier padding$default(Modifier modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    /** padding$default(start, top, end, mask). */
    public static Modifier padding$default(Modifier modifier, float start, float top, float end, int defaults) {
        return modifier;
    }
}
