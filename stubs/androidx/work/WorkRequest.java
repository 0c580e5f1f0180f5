// Stands in for androidx.work.WorkRequest, the type WorkManager.enqueue takes: an id and the work it
// asks for.
package androidx.work;

import java.util.UUID;

public class WorkRequest {
    public final UUID id = UUID.randomUUID();
    public final Runnable work;

    public WorkRequest(Runnable work) {
        this.work = work;
    }
}
