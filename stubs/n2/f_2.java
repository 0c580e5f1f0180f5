// Stands in for a holder the shrinker merged from library functions: androidx.activity.compose's
// rememberLauncherForActivityResult, Compose's sp, rememberScrollState and verticalScroll.
package n2;

import androidx.activity.result.contract.ActivityResultContracts;
import android.app.Activity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function1;

public final class f_2 {
    private f_2() {
    }

    /**
     * rememberLauncherForActivityResult: one launcher per call site, asking the composition's
     * Activity; an answer goes to the onResult of the latest composition.
     */
    public static ActivityResultLauncher H(ActivityResultContracts.RequestPermission contract, Function1 onResult, Composer composer, int changed) {
        Activity activity = (Activity) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        composer.startReplaceableGroup(-1408504823);
        Object launcher = composer.rememberedValue();
        if (launcher == Composer.Companion.Empty) {
            launcher = new ActivityResultLauncher(activity, contract, onResult::invoke);
            composer.updateRememberedValue(launcher);
        }
        composer.end(false);
        ((ActivityResultLauncher) launcher).callback = onResult::invoke;
        return (ActivityResultLauncher) launcher;
    }

    /** Compose's sp: a TextUnit packs its type (1, sp) over the float's bits. */
    public static long y(int value) {
        return (1L << 32) | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }

    /** rememberScrollState(0): the scroll position, remembered at the call site. */
    public static Object I(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.Empty) {
            state = new java.util.concurrent.atomic.AtomicInteger();
            composer.updateRememberedValue(state);
        }
        return state;
    }

    /** verticalScroll(state): this host lays out nothing, so the modifier is kept as is. */
    public static Modifier Q(Modifier modifier, Object state) {
        return modifier;
    }
}
