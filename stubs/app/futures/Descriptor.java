// Stands in for a type of androidx.concurrent.futures.AbstractResolvableFuture that WorkManager's
// abstract AtomicHelper members name (Node = Waiter, Target = the future, Descriptor = Listener).
package app.futures;

public class Descriptor {
}
