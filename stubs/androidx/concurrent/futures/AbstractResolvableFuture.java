// Stands in for a type of androidx.concurrent.futures.AbstractResolvableFuture that WorkManager's
// abstract AtomicHelper members name (Node = Waiter, Target = the future, Descriptor = Listener).
package androidx.concurrent.futures;

public class AbstractResolvableFuture {

    /**
     * a type of androidx.concurrent.futures.AbstractResolvableFuture that
     * WorkManager's abstract AtomicHelper members name (Node = Waiter, Target = the future,
     * Descriptor = Listener).
     */
    public static class Waiter {
    }

    /**
     * a type of androidx.concurrent.futures.AbstractResolvableFuture that
     * WorkManager's abstract AtomicHelper members name (Node = Waiter, Target = the future,
     * Descriptor = Listener).
     */
    public static class Listener {
    }
}
