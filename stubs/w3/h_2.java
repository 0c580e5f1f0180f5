// Stands in for kotlin.text.Regex (renamed; the Kotlin class is final, so this wraps one).
// R is its java.util.regex.Pattern.
package w3;

import java.util.regex.Pattern;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class h_2 {
    public final Pattern R;
    private final Regex regex;

    public h_2(String pattern) {
        this.regex = new Regex(pattern);
        this.R = regex.toPattern();
    }

    /** find(input): the first match, or null. */
    public e_2 a(CharSequence input) {
        MatchResult match = regex.find(input, 0);
        return match == null ? null : new e_2(match);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
