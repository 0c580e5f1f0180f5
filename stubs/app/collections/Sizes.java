// Stands in for kotlin.collections' collectionSizeOrDefault(10) under WorkManager's name; hands on
// to b3.o_2.U.
package app.collections;

public final class Sizes {
    private Sizes() {
    }

    public static int sizeOf(Iterable<?> items) {
        return b3.o_2.U(items);
    }
}
