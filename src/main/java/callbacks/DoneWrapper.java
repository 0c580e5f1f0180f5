package callbacks;

/**
 * The name ThreadVaporizer gives app.task.DoneWrapper.
 */
public final class DoneWrapper extends app.task.DoneWrapper {
    public DoneWrapper(n3.a_2 onDone, int variant) {
        super(onDone, variant);
    }
}
