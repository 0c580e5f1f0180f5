// Stands in for kotlin.Triple (renamed; the Kotlin class is final): R, S and T are first,
// second and third.
package a3;

import java.io.Serializable;
import java.util.Objects;

public final class i_2 implements Serializable {
    public final Object R;
    public final Object S;
    public final Object T;

    public i_2(Object first, Object second, Object third) {
        this.R = first;
        this.S = second;
        this.T = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof i_2)) {
            return false;
        }
        i_2 triple = (i_2) other;
        return Objects.equals(R, triple.R) && Objects.equals(S, triple.S) && Objects.equals(T, triple.T);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(R) * 31 + Objects.hashCode(S)) * 31 + Objects.hashCode(T);
    }

    @Override
    public String toString() {
        return "(" + R + ", " + S + ", " + T + ')';
    }
}
