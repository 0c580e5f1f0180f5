// Stands in for kotlin.collections.builders.ListBuilder (renamed; the Kotlin class is final and
// internal): the list a buildList block fills, closed by a.a_2.i.
package c3;

import java.util.ArrayList;

public class a_2<E> extends ArrayList<E> {
}
