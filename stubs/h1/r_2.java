// Stands in for androidx.compose.ui.text.input.PasswordVisualTransformation: a field given one
// shows its text masked.
package h1;

public final class r_2 {
}
