package app.access;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import uniffi.ghostbeacon.ContactSummary;

/** Item builder: a single contact card. */
public final class ContactItemContent extends Lambda implements Function4 {
    public final List contacts;
    public final m0.T_2 showMenu;
    public final m0.T_2 unreadCount;
    public final m0.T_2 pendingAction;
    public final boolean flag;
    public final Context context;
    public final Persona localizer;
    public final d.i_2 navigator;
    public final m0.T_2 loading;
    public final m0.T_2 errorState;
    public final m0.T_2 onOpen;
    public final m0.T_2 onDelete;

    public ContactItemContent(List list, m0.T_2 showMenu, m0.T_2 unreadCount, m0.T_2 pendingAction, boolean flag, Context context, Persona persona, d.i_2 navigator, m0.T_2 loading, m0.T_2 errorState, m0.T_2 onOpen, m0.T_2 onDelete) {
        super(4);
        this.contacts = list;
        this.showMenu = showMenu;
        this.unreadCount = unreadCount;
        this.pendingAction = pendingAction;
        this.flag = flag;
        this.context = context;
        this.localizer = persona;
        this.navigator = navigator;
        this.loading = loading;
        this.errorState = errorState;
        this.onOpen = onOpen;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        b0.b_2 itemScope = (b0.b_2) obj;
        int index = ((Number) obj2).intValue();
        m0.p_2 composer = (m0.p_2) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // Bits under mask 14 describe itemScope. When none is set, g decides: 4 means changed, 2
        // means unchanged.
        if ((changed & 14) == 0) {
            dirty = (composer.g(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index uses mask 112, where 32 means changed and 16 unchanged. 146 = 2 + 16 + 128, so
        // the item is skipped only when both arguments are unchanged, bit 128 is set, and
        // composer.G() allows it.
        if ((((changed & 112) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 731) == 146 && composer.G()) {
            composer.U();
        } else {
            // index must be within contacts. The list builder passes contacts.size() as the item
            // count.
            ContactSummary contactSummary = (ContactSummary) this.contacts.get(index);
            composer.Z(-1715144663);
            long cardColor = BridgeScreensKt.surfaceColor;
            // The card has corner size 20 and is filled with surfaceColor.
            f0.d_2 cardShape = f0.e_2.a(20);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            k0.M0_2.a(fillElement, cardShape, cardColor, 0L, 0.0f, u0.f_2.b(composer, 2031334205, new ContactRowContent(contactSummary, this.showMenu, this.unreadCount, this.pendingAction, this.flag, this.context, this.localizer, this.navigator, this.loading, this.errorState, this.onOpen, this.onDelete)), composer, 12583302, 120);
            composer.t(false);
        }
        return Unit.INSTANCE;
    }
}
