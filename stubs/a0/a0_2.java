// Stands in for androidx.compose.foundation.layout.WindowInsetsPaddingKt: a_3 is
// ModifierLocalConsumedWindowInsets.
package a0;

import androidx.compose.ui.modifier.ProvidableModifierLocal;

public final class a0_2 {
    public static final ProvidableModifierLocal a_3 = new ProvidableModifierLocal("ConsumedWindowInsets");

    private a0_2() {
    }
}
