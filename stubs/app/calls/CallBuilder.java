// Stands in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer: info is its
// cancellation future, result the future it completes, owner its tag.
package app.calls;

public final class CallBuilder {
    public CallInfo info;
    public CallResult result;
    public Object owner;
}
