package app.access;

import kotlin.Unit;

/**
 * Recompose callback for PrivacyScreen using the captured arguments.
 */
public final class PlayerControlLambda extends o3.j_2 implements n3.e_2 {
    public final n3.f_2 content;
    public final boolean enabled;
    public final n3.a_2 onBack;
    public final n3.a_2 settings;
    public final int changedFlags;

    public PlayerControlLambda(n3.f_2 content, boolean z, n3.a_2 onBack, LockAction settings, int changedFlags) {
        super(2);
        this.content = content;
        this.enabled = z;
        this.onBack = onBack;
        this.settings = settings;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        m0.p_2 composer = (m0.p_2) obj;
        ((Number) obj2).intValue();
        // The incoming int is ignored; changedFlags with bit 0 set is passed instead.
        int iUpdateChangedFlags = m0.q_2.S(this.changedFlags | 1);
        BridgeScreensKt.PrivacyScreen(this.content, this.enabled, this.onBack, (LockAction) this.settings, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
