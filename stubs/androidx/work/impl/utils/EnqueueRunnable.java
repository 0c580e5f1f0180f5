// Stands in for androidx.work.impl.utils.EnqueueRunnable: marks the continuation enqueued and, as
// the stand-in scheduler, runs each request's work.
package androidx.work.impl.utils;

import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;

public final class EnqueueRunnable implements Runnable {
    public final WorkContinuationImpl request;

    public EnqueueRunnable(WorkContinuationImpl request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.enqueued = true;
        for (WorkRequest work : request.requests) {
            work.work.run();
        }
    }
}
