// Stands in for kotlin.NoWhenBranchMatchedException under WorkManager's name: A1.d_2.
package app.errors;

public final class IllegalBranchException extends A1.d_2 {
    public IllegalBranchException(int kind) {
        super(kind);
    }
}
