// Stands in for androidx.activity.compose.BackHandler: while enabled, back runs onBack (the last
// enabled one composed takes it; host.Composition.back).
package androidx.activity.compose;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class BackHandlerKt {
    private BackHandlerKt() {
    }

    public static void BackHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        composer.composition.backHandler(enabled, onBack);
    }
}
