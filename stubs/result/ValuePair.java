// Stand-in for Kotlin's Pair under the name ChatService uses; the same as a3.e_2.
package result;

public class ValuePair extends a3.e_2 {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
