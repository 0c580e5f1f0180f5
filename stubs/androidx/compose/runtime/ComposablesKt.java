// Stands in for androidx.compose.runtime's ComposablesKt: invalidApplier and the composite key hash.
package androidx.compose.runtime;

public final class ComposablesKt {
    private ComposablesKt() {
    }

    /** invalidApplier: a node was emitted where no applier takes one. */
    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    /** currentCompositeKeyHash. */
    public static int getCurrentCompositeKeyHash(Composer composer) {
        return composer.compoundKeyHash;
    }
}
