// Stands in for androidx.compose.runtime's CompositionLocalProvider as
// LazySaveableStateHolderProvider calls it. This host keeps no stack of provided locals, so
// content runs with the locals it already has.
package androidx.compose.runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class CompositionLocalKt {
    private CompositionLocalKt() {
    }

    public static void CompositionLocalProvider(Object provided, Object content, Composer composer, int changed) {
        ((Function2) content).invoke(composer, changed >> 3 & 14);
    }
}
