// Stand-in for Kotlin's Result.Failure under the name ChatService uses; a3.f_2 is its short-named
// twin, and prefs.PrefsUtil.recover gives one of these.
package result;

public class Failure extends a3.f_2 {
    public Failure(Throwable exception) {
        super(exception);
    }
}
