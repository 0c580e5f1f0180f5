// Stands in for kotlin.Result's exceptionOrNull, whose compiled name (exceptionOrNull-impl) Java
// cannot call: the exception of a failed runCatching's value, else null.
package lang;

import kotlin.Result;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
