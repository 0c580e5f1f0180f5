// Stands in for androidx.work.impl.WorkContinuationImpl: the requests of one enqueue, their ids,
// and whether they were enqueued already.
package androidx.work.impl;

import androidx.work.WorkRequest;

import java.util.ArrayList;
import java.util.List;

public final class WorkContinuationImpl {
    public static final String TAG = "WorkContinuationImpl";

    public final WorkManagerImpl workManager;
    public final List<WorkRequest> requests;
    public final List<String> ids = new ArrayList<>();
    public volatile boolean enqueued;

    public WorkContinuationImpl(WorkManagerImpl workManager, List<WorkRequest> requests) {
        this.workManager = workManager;
        this.requests = requests;
        for (WorkRequest request : requests) {
            ids.add(request.id.toString());
        }
    }
}
