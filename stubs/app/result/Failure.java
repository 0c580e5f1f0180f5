// Stands in for kotlin.Result.Failure under WorkManager's name. The failure value itself is a3.f_2,
// which implements this, so `instanceof Failure` holds for what M0.c_2.p and PrefsUtil.wrapFailure
// make.
package app.result;

public interface Failure {
}
