// Stands in for kotlin.text.MatchResult (renamed), wrapping the Kotlin one.
package w3;

import kotlin.text.MatchResult;

public final class e_2 {
    private final MatchResult match;

    e_2(MatchResult match) {
        this.match = match;
    }

    /** groupValues: the whole match at 0, then each group ("" for one that did not take part). */
    public Object a() {
        return new d_2(match.getGroupValues());
    }
}
