// Stands in for androidx.compose.runtime.SkippableUpdater: the composer a layout's modifier is
// set through (R0.Y_2.i).
package m0;

public final class u0_2 {
    public final p_2 composer;

    public u0_2(p_2 composer) {
        this.composer = composer;
    }

    public static u0_2 a(p_2 composer) {
        return new u0_2(composer);
    }
}
