// Stands in for kotlin.Pair (renamed; the Kotlin class is final): R is first, S is second.
package a3;

import java.io.Serializable;
import java.util.Objects;

public class e_2 implements Serializable {
    public final Object R;
    public final Object S;

    public e_2(Object first, Object second) {
        this.R = first;
        this.S = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof e_2)) {
            return false;
        }
        e_2 pair = (e_2) other;
        return Objects.equals(R, pair.R) && Objects.equals(S, pair.S);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(R) * 31 + Objects.hashCode(S);
    }

    @Override
    public String toString() {
        return "(" + R + ", " + S + ')';
    }
}
