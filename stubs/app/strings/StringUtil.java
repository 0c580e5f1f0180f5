// Stands in for kotlin.text's endsWith under WorkManager's name; hands on to w3.q_2.L.
package app.strings;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean endsWith(String text, String suffix) {
        return w3.q_2.L(text, suffix);
    }
}
