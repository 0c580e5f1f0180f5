// Stands in for androidx.compose.foundation.layout.WindowInsetsPaddingKt: a_3 is
// ModifierLocalConsumedWindowInsets.
package a0;

public final class a0_2 {
    public static final S0.h_2 a_3 = new S0.h_2("ConsumedWindowInsets");

    private a0_2() {
    }
}
