// Stands in for androidx.compose.runtime's CompositionLocalProvider as renderContent calls it. This
// host keeps no stack of provided locals, so content runs with the locals it already has.
package app.runtime;

public final class LocalProviders {
    private LocalProviders() {
    }

    public static void provide(Object provided, Object content, Composer composer, int changed) {
        ((n3.e_2) content).i(composer, changed >> 3 & 14);
    }
}
