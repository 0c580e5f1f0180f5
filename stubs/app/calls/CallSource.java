// Stands in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver: the caller's code
// that is handed the completer and may answer a tag for it.
package app.calls;

public interface CallSource {
    Object invoke(CallBuilder builder) throws Exception;
}
