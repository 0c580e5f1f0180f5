// Stands in for androidx.compose.foundation.layout.WindowInsetsHolder: u its holders by view, g the
// system bars' insets and b the ime's. This host has neither, so both are empty insets.
package a0;

import java.util.WeakHashMap;

public final class Y_2 {
    public static final WeakHashMap u = new WeakHashMap();
    static final Y_2 a = new Y_2();
    public final Object g = "systemBars";
    public final Object b = "ime";

    private Y_2() {
    }
}
