// Stands in for androidx.compose.material3.ScaffoldKt: Scaffold shows its top bar, the content
// (given the padding the bars take) and its bottom bar, in that order.
package k0;

public final class z0_2 {
    private z0_2() {
    }

    public static void b(y0.l_2 modifier, n3.e_2 topBar, n3.e_2 bottomBar, n3.e_2 snackbarHost,
            n3.e_2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            Object contentWindowInsets, n3.f_2 content, m0.p_2 composer, int changed) {
        composer.a0(-1219521777);
        slot(topBar, composer);
        content.h(a0.J_2.a, composer, 0);
        slot(bottomBar, composer);
        slot(snackbarHost, composer);
        slot(floatingActionButton, composer);
        composer.x();
    }

    private static void slot(n3.e_2 slot, m0.p_2 composer) {
        composer.Z(-4);
        if (slot != null) {
            slot.i(composer, 0);
        }
        composer.t(false);
    }
}
