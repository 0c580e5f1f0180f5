// Stands in for kotlin.NoWhenBranchMatchedException under WorkManager's name (A1.d_2 is the same
// exception under its short name); hands on to kotlin-stdlib.
package app.errors;

import kotlin.NoWhenBranchMatchedException;

public final class IllegalBranchException extends NoWhenBranchMatchedException {
    public IllegalBranchException(int kind) {
        super();
    }
}
