// Stands in for androidx.compose.foundation.layout.PaddingKt. Nothing is measured here, so padding
// leaves the modifier as it is (a clickable link in it still counts).
package androidx.compose.foundation.layout;

public final class b_2 {
    private b_2() {
    }

    /** padding(PaddingValues). */
    public static y0.l_2 e(y0.l_2 modifier, a0.J_2 padding) {
        return modifier;
    }

    /** padding(all). */
    public static y0.l_2 f(y0.l_2 modifier, float all) {
        return modifier;
    }

    /** padding(horizontal, vertical). */
    public static y0.l_2 g(y0.l_2 modifier, float horizontal, float vertical) {
        return modifier;
    }

    /** padding$default(horizontal, vertical, mask). */
    public static y0.l_2 h(y0.l_2 modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    /** padding$default(start, top, end, mask). */
    public static y0.l_2 i(y0.l_2 modifier, float start, float top, float end, int defaults) {
        return modifier;
    }
}
