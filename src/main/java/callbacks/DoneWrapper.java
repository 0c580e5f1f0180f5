package callbacks;

import kotlin.jvm.functions.Function0;

/**
 * The name ThreadVaporizer gives app.task.DoneWrapper.
 */
public final class DoneWrapper extends app.task.DoneWrapper {
    public DoneWrapper(Function0 onDone, int variant) {
        super(onDone, variant);
    }
}
