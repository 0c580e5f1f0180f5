package app.task;

import callbacks.ResultCallback;

/**
 * Runs onDone once a deletion signal has been handled, sent or not: the local deletion is already
 * done either way.
 */
public class DoneWrapper implements ResultCallback {
    public final n3.a_2 onDone;
    public final int variant;

    public DoneWrapper(n3.a_2 onDone, int variant) {
        this.onDone = onDone;
        this.variant = variant;
    }

    @Override
    public void complete(boolean ok) {
        onDone.invoke();
    }
}
