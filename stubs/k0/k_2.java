// Stands in for androidx.compose.material3.AndroidAlertDialog_androidKt: AlertDialog records a
// dialog with its title, text and buttons. Back dismisses it through onDismissRequest.
package k0;

public final class k_2 {
    private k_2() {
    }

    public static void a(n3.a_2 onDismissRequest, n3.e_2 confirmButton, y0.l_2 modifier, n3.e_2 dismissButton,
            n3.e_2 icon, n3.e_2 title, n3.e_2 text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, Object properties,
            m0.p_2 composer, int changed, int changed1) {
        composer.a0(-2081346864);
        host.Node dialog = new host.Node("dialog");
        dialog.onDismiss = onDismissRequest;
        composer.pushNode(dialog);
        dialog.label = n0_2.part(title, composer);
        dialog.value = n0_2.part(text, composer);
        composer.Z(-3);
        if (dismissButton != null) {
            dismissButton.i(composer, 0);
        }
        composer.t(false);
        confirmButton.i(composer, 0);
        composer.popNode();
        composer.x();
    }
}
