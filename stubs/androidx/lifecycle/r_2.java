// Stands in for androidx.lifecycle.LifecycleObserver (renamed); hands on to the lifecycle-common jar.
package androidx.lifecycle;

public interface r_2 extends LifecycleObserver {
}
