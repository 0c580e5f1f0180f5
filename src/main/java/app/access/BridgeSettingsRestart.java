package app.access;

import kotlin.Unit;

/** Restart block of BridgeSettingsScreen: draws it again with the arguments it was called with. */
public final class BridgeSettingsRestart extends o3.j_2 implements n3.e_2 {
    public final n3.f_2 translator;
    public final boolean hideBridges;
    public final int refreshKey;
    public final n3.a_2 onChanged;
    public final int changed;

    public BridgeSettingsRestart(n3.f_2 translator, boolean hideBridges, int refreshKey, n3.a_2 onChanged, int changed) {
        super(2);
        this.translator = translator;
        this.hideBridges = hideBridges;
        this.refreshKey = refreshKey;
        this.onChanged = onChanged;
        this.changed = changed;
    }

    @Override
    public final Object i(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        BridgeScreensKt.BridgeSettingsScreen(this.translator, this.hideBridges, this.refreshKey, this.onChanged,
                (m0.p_2) composer, m0.q_2.S(this.changed | 1));
        return Unit.INSTANCE;
    }
}
