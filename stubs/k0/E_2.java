// Stands in for androidx.compose.material3.ColorSchemeKt: darkColorScheme. The host draws nothing
// and MaterialTheme reads no colour, so the scheme keeps none of them.
package k0;

public final class E_2 {
    private E_2() {
    }

    public static E_2 c(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer,
            long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long background,
            long onBackground, long surface, long onSurface, int defaults) {
        return new E_2();
    }
}
