// Stands in for androidx.activity.compose.BackHandler: while enabled, back runs onBack (the last
// enabled one composed takes it; host.Composition.back).
package q3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    public static void a(boolean enabled, Function0 onBack, Composer composer, int changed) {
        composer.composition.backHandler(enabled, onBack);
    }
}
