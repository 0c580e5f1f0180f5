// Stands in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: b LocalContext
// and d LocalLifecycleOwner. host.Composition provides both as the Activity.
package U0;

public final class Y_2 {
    public static final app.runtime.LocalKey b = new app.runtime.LocalKey("LocalContext");
    public static final app.runtime.LocalKey d = new app.runtime.LocalKey("LocalLifecycleOwner");

    private Y_2() {
    }
}
