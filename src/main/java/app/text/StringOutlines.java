package app.text;

/** The shared tail of the generated toString methods, which R8 outlined. */
public final class StringOutlines {
    private StringOutlines() {
    }

    public static String appendToString(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
