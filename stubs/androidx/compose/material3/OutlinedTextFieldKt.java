// Stands in for androidx.compose.material3.OutlinedTextFieldKt: a text field records its label
// (the text composed in the label, else the placeholder), its value, whether it is masked (a
// password transformation) and onValueChange.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldKt {
    private OutlinedTextFieldKt() {
    }

    public static void OutlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            Object textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon,
            Object prefix, Object suffix, Object supportingText, boolean isError, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object shape, Object colors, Composer composer, int changed, int changed1,
            int changed2, int defaults) {
        composer.startRestartGroup(1961619826);
        host.Node node = new host.Node("field");
        node.value = value;
        // Bit 3 of defaults: enabled was left to its default, true.
        node.enabled = (defaults & 8) != 0 || enabled;
        node.masked = visualTransformation instanceof PasswordVisualTransformation;
        node.onValueChange = onValueChange;
        composer.pushNode(node);
        String labelText = part(label, composer);
        String placeholderText = part(placeholder, composer);
        composer.popNode();
        node.label = labelText != null ? labelText : placeholderText != null ? placeholderText : "";
        composer.endRestartGroup();
    }

    /** Composes a slot of the field and returns its text, or null when there is none. */
    static String part(Function2 slot, Composer composer) {
        if (slot == null) {
            composer.startReplaceableGroup(-1);
            composer.end(false);
            return null;
        }
        composer.startReplaceableGroup(-2);
        host.Node part = new host.Node("part");
        composer.pushNode(part);
        slot.invoke(composer, 0);
        composer.popNode();
        composer.end(false);
        composer.node().children.remove(part);
        return part.text();
    }
}
