// Stands in for androidx.compose.foundation.layout.Arrangement: Start, Top and spacedBy.
package androidx.compose.foundation.layout;

public final class Arrangement {
    public static final Horizontal Start = new Horizontal();
    public static final Vertical Top = new Vertical();

    private Arrangement() {
    }

    public static SpacedAligned spacedBy(float space) {
        return new SpacedAligned(space);
    }

    /** Arrangement.Horizontal. */
    public static class Horizontal {
    }

    /** Arrangement.Vertical. */
    public static class Vertical {
    }

    /** spacedBy(space): children a fixed space apart, either way. */
    public static final class SpacedAligned extends Horizontal {
        public final float space;

        public SpacedAligned(float space) {
            this.space = space;
        }
    }
}
