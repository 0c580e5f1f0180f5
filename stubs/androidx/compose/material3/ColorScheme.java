// Stands in for androidx.compose.material3.ColorScheme: the colours MaterialTheme is given. The
// host draws nothing, so it keeps none of them.
package androidx.compose.material3;

public final class ColorScheme {
}
