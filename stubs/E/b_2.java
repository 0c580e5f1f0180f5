// Stands in for the ListenableFuture CameraX returns from ProcessCameraProvider.getInstance
// (renamed, with addListener as a).
package E;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class b_2 extends CompletableFuture<Object> implements B2.a_2 {
    @Override
    public void a(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }
}
