// Stands in for androidx.concurrent.futures.ResolvableFuture: a future that is completed once; the
// app completes it only with an exception.
package androidx.concurrent.futures;

public final class ResolvableFuture {
    public volatile Throwable error;
    public volatile boolean done;

    /** setException: the first completion wins. */
    public synchronized boolean handle(Throwable exception) {
        if (done) {
            return false;
        }
        error = exception;
        done = true;
        return true;
    }
}
