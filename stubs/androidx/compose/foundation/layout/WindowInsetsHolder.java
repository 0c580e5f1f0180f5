// Stands in for androidx.compose.foundation.layout.WindowInsetsHolder: viewMap its holders by view,
// systemBars the system bars' insets and ime the ime's. This host has neither, so both are empty
// insets, and every view has the one holder.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;

import java.util.WeakHashMap;

public final class WindowInsetsHolder {
    public static final WeakHashMap viewMap = new WeakHashMap();
    static final WindowInsetsHolder SHARED = new WindowInsetsHolder();
    public final Object systemBars = "systemBars";
    public final Object ime = "ime";

    private WindowInsetsHolder() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** current(): the holder of the composition's view. */
        public static WindowInsetsHolder current(Composer composer) {
            return SHARED;
        }
    }
}
