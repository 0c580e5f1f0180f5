// Stands in for kotlin.collections.CollectionsKt's collectionSizeOrDefault (renamed); hands on
// to kotlin-stdlib.
package b3;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    /** The size of a collection, else 10: the capacity of the list an inlined map{} fills. */
    public static int U(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
