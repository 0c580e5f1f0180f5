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
    public final MutableState selectedContactId;
    public final MutableState tab;
    public final MutableState language;
    public final boolean restricted;
    public final Context context;
    public final Persona persona;
    public final ActivityResultLauncher microphoneLauncher;
    public final MutableState unlocked;
    public final MutableState pendingCall;
    public final MutableState pendingCallPersona;
    public final MutableState refreshCount;

    public ContactListContent(List contacts, MutableState selectedContactId, MutableState tab, MutableState language, boolean restricted, Context context, Persona persona, ActivityResultLauncher microphoneLauncher, MutableState unlocked, MutableState pendingCall, MutableState pendingCallPersona, MutableState refreshCount) {
        super(1);
        this.contacts = contacts;
        this.selectedContactId = selectedContactId;
        this.tab = tab;
        this.language = language;
        this.restricted = restricted;
        this.context = context;
        this.persona = persona;
        this.microphoneLauncher = microphoneLauncher;
        this.unlocked = unlocked;
        this.pendingCall = pendingCall;
        this.pendingCallPersona = pendingCallPersona;
        this.refreshCount = refreshCount;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope listScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        List list = this.contacts;
        // The count comes from list.size(), which keeps every index given to ContactItemContent in
        // range. An empty list registers no items.
        listScope.items(list.size(), new LazyListKeys(6, list), new LazyListKeys(7, list), new ComposableLambdaImpl(new ContactItemContent(list, this.selectedContactId, this.tab, this.language, this.restricted, this.context, this.persona, this.microphoneLauncher, this.unlocked, this.pendingCall, this.pendingCallPersona, this.refreshCount), true, -632812321));
        return Unit.INSTANCE;
    }
}
