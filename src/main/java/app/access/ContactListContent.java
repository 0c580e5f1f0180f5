package app.access;

import android.content.Context;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/** LazyColumn body for the contact list. */
public final class ContactListContent extends Lambda implements Function1 {
    public final List contacts;
    public final MutableState showMenu;
    public final MutableState unreadCount;
    public final MutableState pendingAction;
    public final boolean flag;
    public final Context context;
    public final Persona localizer;
    public final ActivityResultLauncher navigator;
    public final MutableState loading;
    public final MutableState errorState;
    public final MutableState onOpen;
    public final MutableState onDelete;

    public ContactListContent(List list, MutableState showMenu, MutableState unreadCount, MutableState pendingAction, boolean flag, Context context, Persona persona, ActivityResultLauncher navigator, MutableState loading, MutableState errorState, MutableState onOpen, MutableState onDelete) {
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
        LazyListScope listScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        List list = this.contacts;
        // The count comes from list.size(), which keeps every index given to ContactItemContent in
        // range. An empty list registers no items.
        listScope.items(list.size(), new LazyListKeys(6, list), new LazyListKeys(7, list), new ComposableLambdaImpl(new ContactItemContent(list, this.showMenu, this.unreadCount, this.pendingAction, this.flag, this.context, this.localizer, this.navigator, this.loading, this.errorState, this.onOpen, this.onDelete), true, -632812321));
        return Unit.INSTANCE;
    }
}
