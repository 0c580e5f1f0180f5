// Stands in for androidx.compose.foundation.layout.WindowInsetsPaddingKt:
// ModifierLocalConsumedWindowInsets.
package androidx.compose.foundation.layout;

import androidx.compose.ui.modifier.ProvidableModifierLocal;

public final class WindowInsetsPaddingKt {
    public static final ProvidableModifierLocal ModifierLocalConsumedWindowInsets = new ProvidableModifierLocal("ConsumedWindowInsets");

    private WindowInsetsPaddingKt() {
    }
}
