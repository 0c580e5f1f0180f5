// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion: b Constructor, d
// SetResolvedCompositionLocals, e SetMeasurePolicy, f SetCompositeKeyHash, and their getters.
package T0;

public final class i_2 {
    public static final n_2 b = new n_2();
    public static final h_2 d = new h_2(false);
    public static final h_2 e = new h_2(true);
    public static final h_2 f = new h_2(false);

    i_2() {
    }

    public static n_2 a() {
        return b;
    }

    public static h_2 b() {
        return f;
    }

    public static h_2 c() {
        return e;
    }

    public static h_2 d() {
        return d;
    }
}
