package app.text;

/** Shared tail of the generated toString methods. */
public final class HashUtils {
    private HashUtils() {
    }

    public static String wrap(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
