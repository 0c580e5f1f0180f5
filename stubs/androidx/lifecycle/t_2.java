// Stands in for androidx.lifecycle.LifecycleOwner (renamed, with getLifecycle also reachable as c);
// hands on to the lifecycle-common jar.
package androidx.lifecycle;

public interface t_2 extends LifecycleOwner {
    default v_2 c() {
        return (v_2) getLifecycle();
    }
}
