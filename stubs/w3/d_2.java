// Stands in for the list kotlin.text.MatchResult.groupValues returns (renamed).
package w3;

import java.util.AbstractList;
import java.util.List;

public final class d_2 extends AbstractList<String> {
    private final List<String> values;

    d_2(List<String> values) {
        this.values = values;
    }

    @Override
    public String get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
