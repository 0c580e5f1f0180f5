// Stands in for androidx.compose.ui.Alignment: its horizontal and vertical biases and the
// companion's constants.
package androidx.compose.ui;

public interface Alignment {
    /** Alignment.Horizontal (a bias from -1 start to 1 end). */
    final class Horizontal {
        public final float bias;

        public Horizontal(float bias) {
            this.bias = bias;
        }
    }

    /** Alignment.Vertical (a bias from -1 top to 1 bottom). */
    final class Vertical {
        public final float bias;

        public Vertical(float bias) {
            this.bias = bias;
        }
    }

    /** Alignment.Companion's constants. */
    final class Companion {
        public static final Horizontal Start = new Horizontal(-1f);
        public static final Vertical Top = new Vertical(-1f);
        public static final Vertical CenterVertically = new Vertical(0f);
        public static final Object TopStart = "TopStart";

        private Companion() {
        }
    }
}
