// Stands in for com.google.common.util.concurrent.ListenableFuture (renamed, with addListener as a).
package B2;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface a_2 extends Future<Object> {
    void a(Runnable listener, Executor executor);
}
