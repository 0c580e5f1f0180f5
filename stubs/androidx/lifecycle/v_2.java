// Stands in for androidx.lifecycle.Lifecycle (renamed, with addObserver as a and removeObserver as
// f); hands on to the lifecycle-common jar.
package androidx.lifecycle;

public abstract class v_2 extends Lifecycle {
    public final void a(r_2 observer) {
        addObserver(observer);
    }

    public final void f(r_2 observer) {
        removeObserver(observer);
    }
}
