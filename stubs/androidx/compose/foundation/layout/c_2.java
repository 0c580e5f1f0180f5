// Stands in for androidx.compose.foundation.layout.SizeKt. Nothing is measured here, so a size
// leaves the modifier as it is (a clickable link in it still counts).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class c_2 {
    public static final FillElement a = new FillElement(true, false);
    public static final FillElement b = new FillElement(true, true);

    private c_2() {
    }

    /** fillMaxSize(). */
    public static Modifier c() {
        return b;
    }

    /** fillMaxWidth(). */
    public static Modifier d() {
        return a;
    }

    /** size(dp). */
    public static Modifier e(Modifier modifier, float size) {
        return modifier;
    }

    /** heightIn(min, max). */
    public static Modifier f(Modifier modifier, float min, float max) {
        return modifier;
    }

    /** height(dp). */
    public static Modifier g(Modifier modifier, float height) {
        return modifier;
    }

    /** Modifier.size(dp). */
    public static Modifier j(float size) {
        return Modifier.Companion;
    }
}
