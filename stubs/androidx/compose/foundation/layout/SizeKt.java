// Stands in for androidx.compose.foundation.layout.SizeKt. Nothing is measured here, so a size
// leaves the modifier as it is (a clickable link in it still counts).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class SizeKt {
    public static final FillElement FillWholeMaxWidth = new FillElement(true, false);
    public static final FillElement FillWholeMaxSize = new FillElement(true, true);

    private SizeKt() {
    }

    /** fillMaxSize(). */
    public static Modifier fillMaxSize() {
        return FillWholeMaxSize;
    }

    /** fillMaxWidth(). */
    public static Modifier fillMaxWidth() {
        return FillWholeMaxWidth;
    }

    /** size(dp). */
    public static Modifier size(Modifier modifier, float size) {
        return modifier;
    }

    /** heightIn(min, max). */
    public static Modifier heightIn(Modifier modifier, float min, float max) {
        return modifier;
    }

    /** height(dp). */
    public static Modifier height(Modifier modifier, float height) {
        return modifier;
    }

    /** Modifier.size(dp). */
    public static Modifier size(float size) {
        return Modifier.Companion;
    }
}
