// Stands in for androidx.compose.runtime.Composer.Companion: a is Composer.Empty, what
// rememberedValue (p_2.P) returns for a slot not yet written.
package m0;

public final class l_2 {
    public static final O_2 a = new O_2();

    private l_2() {
    }
}
