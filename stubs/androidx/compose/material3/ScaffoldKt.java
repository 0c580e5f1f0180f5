// Stands in for androidx.compose.material3.ScaffoldKt: Scaffold shows its top bar, the content
// (given the padding the bars take) and its bottom bar, in that order.
package androidx.compose.material3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldKt {
    private ScaffoldKt() {
    }

    public static void Scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            Object contentWindowInsets, Function3 content, Composer composer, int changed) {
        composer.startRestartGroup(-1219521777);
        slot(topBar, composer);
        // Content always gets PaddingValues.NONE here, whereas Material3 passes the space the top
        // and bottom bars take.
        content.invoke(PaddingValues.NONE, composer, 0);
        slot(bottomBar, composer);
        slot(snackbarHost, composer);
        slot(floatingActionButton, composer);
        composer.endRestartGroup();
    }

    private static void slot(Function2 slot, Composer composer) {
        composer.startReplaceableGroup(-4);
        if (slot != null) {
            slot.invoke(composer, 0);
        }
        composer.end(false);
    }
}
