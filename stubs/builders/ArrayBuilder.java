// Stand-in for Kotlin's collections.builders.ListBuilder (buildList) under the name ChatService
// uses; the same class as the short-named c3.a_2.
package builders;

public class ArrayBuilder<T> extends c3.a_2<T> {
}
