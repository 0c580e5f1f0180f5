package app.access;

import kotlin.Unit;

/** Recomposes the screen with the captured arguments and updated change flags. */
public final class ContactScreenContent extends o3.j_2 implements n3.e_2 {
    public final n3.a_2 onClick;
    public final n3.c_2 onScanned;
    public final n3.f_2 localizer;
    public final long padding;
    public final long spacing;
    public final int flags;

    public ContactScreenContent(n3.a_2 onClick, n3.c_2 onScanned, n3.f_2 localizer, long padding, long spacing, int flags) {
        super(2);
        this.onClick = onClick;
        this.onScanned = onScanned;
        this.localizer = localizer;
        this.padding = padding;
        this.spacing = spacing;
        this.flags = flags;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        m0.p_2 composer = (m0.p_2) obj;
        ((Number) obj2).intValue();
        int updatedFlags = m0.q_2.S(this.flags | 1);
        n3.a_2 clickAction = this.onClick;
        n3.c_2 scanCallback = this.onScanned;
        z.c_2.b(clickAction, scanCallback, this.localizer, this.padding, this.spacing, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
