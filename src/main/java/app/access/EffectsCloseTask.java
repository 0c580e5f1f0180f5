package app.access;


/**
 * Work handed to the call camera's executor (kind 12): closes the effects processor there, after
 * any frame still being processed, so its tasks are not freed under it.
 */
public final class EffectsCloseTask implements Runnable {
    public final int kind;
    public final CallEffectsProcessor effects;

    public EffectsCloseTask(int kind, CallEffectsProcessor effects) {
        this.kind = kind;
        this.effects = effects;
    }

    @Override
    public final void run() {
        this.effects.close();
    }
}
