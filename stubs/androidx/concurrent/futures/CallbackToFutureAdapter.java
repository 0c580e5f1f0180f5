// Stands in for androidx.concurrent.futures.CallbackToFutureAdapter: its Completer, Resolver and SafeFuture.
package androidx.concurrent.futures;

import androidx.concurrent.futures.ResolvableFuture;

public final class CallbackToFutureAdapter {
    private CallbackToFutureAdapter() {
    }

    /**
     * androidx.concurrent.futures.CallbackToFutureAdapter.Completer: info is its
     * cancellation future, result the future it completes, owner its tag.
     */
    public static final class Completer {
        public ResolvableFuture info;
        public CallbackToFutureAdapter.SafeFuture result;
        public Object owner;
    }

    /**
     * CallbackToFutureAdapter's SafeFuture: what execute returns. errorHandler is the
     * future it completes (setException is its handle).
     */
    public static final class SafeFuture {
        public final CallbackToFutureAdapter.Completer builder;
        public final ResolvableFuture errorHandler = new ResolvableFuture();

        public SafeFuture(CallbackToFutureAdapter.Completer builder) {
            this.builder = builder;
        }
    }

    /**
     * androidx.concurrent.futures.CallbackToFutureAdapter.Resolver: the caller's code
     * that is handed the completer and may answer a tag for it.
     */
    public interface Resolver {
        Object invoke(CallbackToFutureAdapter.Completer builder) throws Exception;
    }
}
