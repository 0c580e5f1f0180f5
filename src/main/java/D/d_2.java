package D;

import app.access.CallEffectsProcessor;

/**
 * Work handed to the call camera's executor (kind 12): closes the effects processor there, after
 * any frame still being processed, so its tasks are not freed under it.
 */
public final class d_2 implements Runnable {
    public final int kind;
    public final CallEffectsProcessor effects;

    public d_2(int kind, CallEffectsProcessor effects) {
        this.kind = kind;
        this.effects = effects;
    }

    @Override
    public final void run() {
        this.effects.close();
    }
}
