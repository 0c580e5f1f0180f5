// Stands in for androidx.compose.runtime's SnapshotStateKt: mutableStateOf and its policy.
package androidx.compose.runtime;

public final class SnapshotStateKt {
    private static final Object STRUCTURAL_EQUALITY = new Object();

    private SnapshotStateKt() {
    }

    /** mutableStateOf(value, policy); the only policy used is structural equality. */
    public static MutableState mutableStateOf(Object value, Object policy) {
        return new host.SnapshotState(value);
    }

    /** structuralEqualityPolicy: the policy of mutableStateOf. */
    public static Object structuralEqualityPolicy() {
        return STRUCTURAL_EQUALITY;
    }
}
