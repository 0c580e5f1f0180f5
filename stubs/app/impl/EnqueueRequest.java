// Stands in for androidx.work.impl.WorkContinuationImpl: the requests of one enqueue, their ids,
// and whether they were enqueued already.
package app.impl;

import app.work.ChatService;

import java.util.ArrayList;
import java.util.List;

public final class EnqueueRequest {
    public static final String TAG = "WorkContinuationImpl";

    public final WorkManagerImpl workManager;
    public final List<ChatService> requests;
    public final List<String> ids = new ArrayList<>();
    public volatile boolean enqueued;

    public EnqueueRequest(WorkManagerImpl workManager, List<ChatService> requests) {
        this.workManager = workManager;
        this.requests = requests;
        for (ChatService request : requests) {
            ids.add(request.id.toString());
        }
    }
}
