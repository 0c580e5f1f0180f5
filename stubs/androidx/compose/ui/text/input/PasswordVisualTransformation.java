// Stands in for androidx.compose.ui.text.input.PasswordVisualTransformation: a field given one
// shows its text masked.
package androidx.compose.ui.text.input;

public final class PasswordVisualTransformation {
}
