// Stands in for kotlin.NoWhenBranchMatchedException (renamed, merged with other exceptions: the
// int picks the variant); hands on to kotlin-stdlib.
package A1;

import kotlin.NoWhenBranchMatchedException;

public final class d_2 extends NoWhenBranchMatchedException {
    public d_2(int kind) {
        super();
    }
}
