// Stands in for kotlin.Result's exceptionOrNull under WorkManager's name; hands on to a3.g.a.
package app.result;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static Throwable failureOf(Object result) {
        return a3.g.a(result);
    }
}
