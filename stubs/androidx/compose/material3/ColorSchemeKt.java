// Stands in for androidx.compose.material3.ColorSchemeKt: darkColorScheme. The host draws nothing
// and MaterialTheme reads no colour, so the scheme keeps none of them.
package androidx.compose.material3;

public final class ColorSchemeKt {
    private ColorSchemeKt() {
    }

    public static ColorScheme darkColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer,
            long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long background,
            long onBackground, long surface, long onSurface, int defaults) {
        return new ColorScheme();
    }
}
