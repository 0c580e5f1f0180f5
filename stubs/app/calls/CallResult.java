// Stands in for CallbackToFutureAdapter's SafeFuture: what execute returns. errorHandler is the
// future it completes (setException is its handle).
package app.calls;

public final class CallResult {
    public final CallBuilder builder;
    public final CallInfo errorHandler = new CallInfo();

    public CallResult(CallBuilder builder) {
        this.builder = builder;
    }
}
