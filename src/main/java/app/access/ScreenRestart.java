package app.access;

import kotlin.Unit;

/**
 * Restart block of BridgeInboxScreen (kind 1): draws the inbox again when its state changes.
 */
public final class ScreenRestart extends o3.j_2 implements n3.e_2 {
    public final int changed;
    public final int kind;

    public ScreenRestart(int changed, int kind) {
        super(2);
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object i(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        BridgeScreensKt.BridgeInboxScreen(m0.q_2.S(this.changed | 1), (m0.p_2) composer);
        return Unit.INSTANCE;
    }
}
