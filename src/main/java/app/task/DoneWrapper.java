package app.task;

import callbacks.ResultCallback;
import kotlin.jvm.functions.Function0;

/**
 * Runs onDone once a deletion signal has been handled, sent or not: the local deletion is already
 * done either way.
 */
public class DoneWrapper implements ResultCallback {
    public final Function0 onDone;
    public final int variant;

    public DoneWrapper(Function0 onDone, int variant) {
        this.onDone = onDone;
        this.variant = variant;
    }

    @Override
    public void complete(boolean ok) {
        onDone.invoke();
    }
}
