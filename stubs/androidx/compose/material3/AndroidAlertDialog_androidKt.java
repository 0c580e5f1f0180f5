// Stands in for androidx.compose.material3.AndroidAlertDialog_androidKt: AlertDialog records a
// dialog with its title, text and buttons. Back dismisses it through onDismissRequest.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AndroidAlertDialog_androidKt {
    private AndroidAlertDialog_androidKt() {
    }

    public static void AlertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 icon, Function2 title, Function2 text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, Object properties,
            Composer composer, int changed, int changed1) {
        // Material3 shows a dialog window and also composes the icon slot; this stub only records
        // title and text as strings and never invokes icon.
        composer.startRestartGroup(-2081346864);
        host.Node dialog = new host.Node("dialog");
        dialog.onDismiss = onDismissRequest;
        composer.pushNode(dialog);
        dialog.label = OutlinedTextFieldKt.part(title, composer);
        dialog.value = OutlinedTextFieldKt.part(text, composer);
        composer.startReplaceableGroup(-3);
        if (dismissButton != null) {
            dismissButton.invoke(composer, 0);
        }
        composer.end(false);
        confirmButton.invoke(composer, 0);
        composer.popNode();
        composer.endRestartGroup();
    }
}
