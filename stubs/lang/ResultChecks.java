// Stands in for kotlin.Result's exceptionOrNull under the readable name ToggleRecordingAction
// uses; hands on to its renamed twin a3.g.
package lang;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return a3.g.a(result);
    }
}
