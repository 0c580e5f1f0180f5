// Stands in for androidx.activity.compose.ActivityResultRegistryKt: rememberLauncherForActivityResult.
package androidx.activity.compose;

import androidx.activity.result.contract.ActivityResultContracts;
import android.app.Activity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function1;

public final class ActivityResultRegistryKt {
    private ActivityResultRegistryKt() {
    }

    /**
     * rememberLauncherForActivityResult: one launcher per call site, asking the composition's
     * Activity; an answer goes to the onResult of the latest composition.
     */
    public static ActivityResultLauncher rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission contract, Function1 onResult, Composer composer, int changed) {
        // Here the Activity comes from LocalContext; androidx uses
        // LocalActivityResultRegistryOwner and unregisters the launcher on leaving composition,
        // which this stub never does.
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
}
