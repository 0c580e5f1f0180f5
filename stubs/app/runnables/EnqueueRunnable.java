// Stands in for androidx.work.impl.utils.EnqueueRunnable: marks the continuation enqueued and, as
// the stand-in scheduler, runs each request's work.
package app.runnables;

import app.impl.EnqueueRequest;
import app.work.ChatService;

public final class EnqueueRunnable implements Runnable {
    public final EnqueueRequest request;

    public EnqueueRunnable(EnqueueRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.enqueued = true;
        for (ChatService work : request.requests) {
            work.work.run();
        }
    }
}
