package app.access;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/** LazyColumn body for the contact list. */
public final class ContactListContent extends Lambda implements Function1 {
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

    public ContactListContent(List list, m0.T_2 showMenu, m0.T_2 unreadCount, m0.T_2 pendingAction, boolean flag, Context context, Persona persona, d.i_2 navigator, m0.T_2 loading, m0.T_2 errorState, m0.T_2 onOpen, m0.T_2 onDelete) {
        super(1);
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
    public final Object invoke(Object obj) {
        b0.f_2 listScope = (b0.f_2) obj;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        List list = this.contacts;
        // The count comes from list.size(), which keeps every index given to ContactItemContent in
        // range. An empty list registers no items.
        listScope.a(list.size(), new R0.T_2(6, list), new R0.T_2(7, list), new u0.a_2(new ContactItemContent(list, this.showMenu, this.unreadCount, this.pendingAction, this.flag, this.context, this.localizer, this.navigator, this.loading, this.errorState, this.onOpen, this.onDelete), true, -632812321));
        return Unit.INSTANCE;
    }
}
