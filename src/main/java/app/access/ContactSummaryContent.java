package app.access;

import kotlin.Unit;
import uniffi.ghostbeacon.ContactSummary;

public final class ContactSummaryContent extends o3.j_2 implements n3.e_2 {
    public final ContactSummary summary;
    public final String label;
    public final int position;
    public final n3.f_2 onAction;
    public final n3.a_2 onDismiss;
    public final n3.a_2 onConfirm;
    public final int flags;

    public ContactSummaryContent(ContactSummary summary, String label, int i, n3.f_2 function3, n3.a_2 clickAction, n3.a_2 clickAction2, int i2) {
        super(2);
        this.summary = summary;
        this.label = label;
        this.position = i;
        this.onAction = function3;
        this.onDismiss = clickAction;
        this.onConfirm = clickAction2;
        this.flags = i2;
    }

    /**
     * Redraws ContactRow with the captured arguments. flags is or-ed with 1 before it goes through
     * m0.q_2.S.
     */
    @Override
    public final Object i(Object obj, Object obj2) {
        m0.p_2 composer = (m0.p_2) obj;
        int intValue = ((Number) obj2).intValue();
        BridgeScreensKt.ContactRow(this.summary, this.label, this.position, this.onAction, this.onDismiss, this.onConfirm, composer, m0.q_2.S(this.flags | 1));
        return Unit.INSTANCE;
    }
}
