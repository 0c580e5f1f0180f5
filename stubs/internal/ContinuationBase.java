// Stands in for kotlin.jvm.internal.Lambda under the readable name ThreadVaporizer and
// ToggleRecordingAction use; it is o3.j_2, so these lambdas are what their callers take.
package internal;

public abstract class ContinuationBase extends o3.j_2 {
    protected ContinuationBase(int arity) {
        super(arity);
    }
}
