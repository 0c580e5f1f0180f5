// Stands in for androidx.compose.ui.viewinterop's AndroidView: an Android View inside a
// composable. The view is made once (factory, given the context) and handed to update on every
// composition; on the screen it shows as an image.
package androidx.compose.ui.viewinterop;

import kotlin.jvm.functions.Function1;

public final class AndroidView_androidKt {
    private AndroidView_androidKt() {
    }

    public static void AndroidView(Function1 factory, y0.l_2 modifier, Function1 update, m0.p_2 composer, int changed,
            int defaults) {
        composer.a0(-1783766393);
        Object view = composer.P();
        if (view == m0.l_2.a) {
            view = factory.invoke(composer.m(U0.Y_2.b));
            composer.l0(view);
        }
        host.Node node = new host.Node("image");
        node.value = view.getClass().getName();
        composer.node().add(node);
        update.invoke(view);
        composer.x();
    }
}
