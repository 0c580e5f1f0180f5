// Stand-in for Kotlin's StringsKt.isBlank under the name ChatService uses; hands on to w3.q_2.M.
package text;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isBlank(CharSequence s) {
        return w3.q_2.M(s);
    }
}
