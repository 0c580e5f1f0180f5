// Stands in for androidx.compose.foundation.layout.SizeKt. Nothing is measured here, so a size
// leaves the modifier as it is (a clickable link in it still counts).
package androidx.compose.foundation.layout;

public final class c_2 {
    public static final FillElement a = new FillElement(true, false);
    public static final FillElement b = new FillElement(true, true);

    private c_2() {
    }

    /** fillMaxSize(). */
    public static y0.l_2 c() {
        return b;
    }

    /** fillMaxWidth(). */
    public static y0.l_2 d() {
        return a;
    }

    /** size(dp). */
    public static y0.l_2 e(y0.l_2 modifier, float size) {
        return modifier;
    }

    /** heightIn(min, max). */
    public static y0.l_2 f(y0.l_2 modifier, float min, float max) {
        return modifier;
    }

    /** height(dp). */
    public static y0.l_2 g(y0.l_2 modifier, float height) {
        return modifier;
    }

    /** Modifier.size(dp). */
    public static y0.l_2 j(float size) {
        return y0.i_2.b;
    }
}
