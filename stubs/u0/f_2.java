// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt: composableLambda.
package u0;

public final class f_2 {
    private f_2() {
    }

    public static a_2 b(m0.p_2 composer, int key, Object block) {
        return new a_2(block, true, key);
    }
}
