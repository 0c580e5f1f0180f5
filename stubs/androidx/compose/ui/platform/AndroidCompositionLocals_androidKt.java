// Stands in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: b LocalContext
// and d LocalLifecycleOwner. host.Composition provides both as the Activity.
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    public static final ProvidableCompositionLocal LocalContext = new ProvidableCompositionLocal("LocalContext");
    public static final ProvidableCompositionLocal LocalLifecycleOwner = new ProvidableCompositionLocal("LocalLifecycleOwner");

    private AndroidCompositionLocals_androidKt() {
    }
}
