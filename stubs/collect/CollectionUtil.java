// Stand-in for Kotlin's CollectionsKt.build and listOf(element) under the name ChatService uses;
// hands on to a.a_2 (their short-named twin).
package collect;

import java.util.List;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static List snapshot(builders.ArrayBuilder builder) {
        return a.a_2.i(builder);
    }

    public static List<String> recipientsFor(String contactId) {
        return a.a_2.y(contactId);
    }
}
