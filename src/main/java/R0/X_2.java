package R0;

import app.access.ActiveCallSession;
import app.access.BridgeScreensKt;
import kotlin.Unit;

/** Restart block of the call screen (kind 7): draws CallScreen again with its arguments. */
public final class X_2 extends o3.j_2 implements n3.e_2 {
    public final ActiveCallSession call;
    public final n3.f_2 translator;
    public final n3.a_2 onChanged;
    public final int changed;
    public final int kind;

    public X_2(ActiveCallSession call, n3.f_2 translator, n3.a_2 onChanged, int changed, int kind) {
        super(2);
        this.call = call;
        this.translator = translator;
        this.onChanged = onChanged;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object i(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        BridgeScreensKt.CallScreen(this.call, this.translator, this.onChanged, (m0.p_2) composer,
                m0.q_2.S(this.changed | 1));
        return Unit.INSTANCE;
    }
}
