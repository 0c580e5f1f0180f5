// Stand-in for Kotlin's Result.Failure under the name ChatService uses. The failure value itself is
// a3.f_2, which implements this, so `instanceof Failure` holds for what prefs.PrefsUtil.recover makes.
package result;

public interface Failure {
}
