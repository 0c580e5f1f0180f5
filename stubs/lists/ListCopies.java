// Stand-in for Kotlin's collectionSizeOrDefault under the name ChatService uses: the capacity of
// the list an inlined map{} builds (b3.o_2.U), not a copy of the list.
package lists;

public final class ListCopies {
    private ListCopies() {
    }

    public static int copyOf(Iterable items) {
        return b3.o_2.U(items);
    }
}
