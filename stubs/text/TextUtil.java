// Stand-in for Kotlin's StringsKt.take under the name ChatService uses; hands on to w3.i_2.h0.
package text;

public final class TextUtil {
    private TextUtil() {
    }

    /** The first n characters of s (Kotlin's take, arguments swapped). */
    public static String prefix(int n, String s) {
        return w3.i_2.h0(n, s);
    }
}
