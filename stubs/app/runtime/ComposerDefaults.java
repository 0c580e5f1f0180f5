// Stands in for androidx.compose.runtime.Composer.Companion under its readable name: EMPTY is the
// same sentinel as m0.l_2.a, what rememberedValue returns for a slot not yet written.
package app.runtime;

public final class ComposerDefaults {
    public static final EmptyKey EMPTY = m0.l_2.a;

    private ComposerDefaults() {
    }
}
