// Stands in for androidx.compose.runtime.SkippableUpdater: the composer a layout's modifier is
// set through (LayoutKt.materializerOf).
package androidx.compose.runtime;

import androidx.compose.runtime.Composer;

public final class SkippableUpdater {
    public final Composer composer;

    public SkippableUpdater(Composer composer) {
        this.composer = composer;
    }

    public static SkippableUpdater box(Composer composer) {
        return new SkippableUpdater(composer);
    }
}
