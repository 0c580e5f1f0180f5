// Stands in for androidx.compose.runtime's RecomposeScopeImplKt: updateChangedFlags.
package androidx.compose.runtime;

public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {
    }

    /** updateChangedFlags: the flags a restarted composable is called with. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
