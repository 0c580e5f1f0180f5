// Stands in for androidx.compose.material3.ColorSchemeKt: darkColorScheme, here a plain record of
// the colours given (the host draws nothing).
package k0;

public final class E_2 {
    public final long[] colors;

    private E_2(long[] colors) {
        this.colors = colors;
    }

    public static E_2 c(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer,
            long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long background,
            long onBackground, long surface, long onSurface, int defaults) {
        return new E_2(new long[] {primary, onPrimary, primaryContainer, onPrimaryContainer, secondary, onSecondary,
                secondaryContainer, onSecondaryContainer, background, onBackground, surface, onSurface});
    }
}
