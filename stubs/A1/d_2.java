// Stands in for kotlin.NoWhenBranchMatchedException (renamed, merged with other exceptions: the
// int picks the variant); hands on to kotlin-stdlib. errors.IllegalBranchException and
// app.errors.IllegalBranchException are the same exception under other names.
package A1;

import kotlin.NoWhenBranchMatchedException;

public class d_2 extends NoWhenBranchMatchedException {
    public d_2(int kind) {
        super();
    }
}
