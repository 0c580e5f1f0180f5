// Stands in for kotlin-stdlib's listOf(element) under the name ThreadVaporizer uses; hands on to
// its renamed twin a.a_2.y.
package util;

import java.util.List;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static <T> List<T> findByContact(T element) {
        return a.a_2.y(element);
    }
}
