// Stands in for androidx.compose.ui.viewinterop's AndroidView: an Android View inside a
// composable. The view is made once (factory, given the context) and handed to update on every
// composition; on the screen it shows as an image.
package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function1;

public final class AndroidView_androidKt {
    private AndroidView_androidKt() {
    }

    public static void AndroidView(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1783766393);
        Object view = composer.rememberedValue();
        if (view == Composer.Companion.Empty) {
            view = factory.invoke(composer.consume(AndroidCompositionLocals_androidKt.LocalContext));
            composer.updateRememberedValue(view);
        }
        host.Node node = new host.Node("image");
        node.value = view.getClass().getName();
        composer.node().add(node);
        update.invoke(view);
        composer.endRestartGroup();
    }
}
