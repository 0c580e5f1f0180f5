// Stands in for kotlin.Result.Failure (renamed; the Kotlin class is final): the value a failed
// runCatching leaves, made by M0.c_2.p and read back by a3.g.a.
package a3;

import java.io.Serializable;
import java.util.Objects;

public final class f_2 implements Serializable, app.result.Failure, result.Failure {
    public final Throwable exception;

    public f_2(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && Objects.equals(exception, ((f_2) other).exception);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(exception);
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ')';
    }
}
