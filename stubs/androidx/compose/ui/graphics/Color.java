// Stands in for androidx.compose.ui.graphics.Color's companion constants, packed as ColorKt.Color
// packs them.
package androidx.compose.ui.graphics;

public final class Color {
    private Color() {
    }

    public static final class Companion {
        public static final long White = ColorKt.Color(0xffffffffL);

        private Companion() {
        }
    }
}
