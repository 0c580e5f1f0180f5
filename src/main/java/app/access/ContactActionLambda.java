package app.access;

import android.content.Context;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import uniffi.ghostbeacon.ContactSummary;

/** Starts a contact action; kind 0 passes false as the last argument, any other kind true. */
public final class ContactActionLambda extends Lambda implements Function0 {
    /**
     * Selects the final boolean passed on. Any value other than 0 behaves like 1.
     */
    public final int kind;
    public final ContactSummary contact;
    public final boolean flag;
    public final Context context;
    public final Persona localizer;
    public final ActivityResultLauncher navigator;
    public final MutableState showMenu;
    public final MutableState showDialog;
    public final MutableState pendingAction;
    public final MutableState loading;

    /**
     * Arguments are stored as given and forwarded to startCall in this order. The MutableState
     * parameters all share one type, so swapping two of them at a call site still compiles.
     */
    public ContactActionLambda(ContactSummary contactSummary, boolean flag, Context context, Persona persona, ActivityResultLauncher navigator, MutableState showMenu, MutableState showDialog, MutableState pendingAction, MutableState loading, int kind) {
        super(0);
        this.kind = kind;
        this.contact = contactSummary;
        this.flag = flag;
        this.context = context;
        this.localizer = persona;
        this.navigator = navigator;
        this.showMenu = showMenu;
        this.showDialog = showDialog;
        this.pendingAction = pendingAction;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = this.pendingAction;
                MutableState mutableState2 = this.loading;
                BridgeScreensKt.startCall(this.flag, this.context, this.localizer, this.navigator, this.showMenu, this.showDialog, mutableState, mutableState2, this.contact, false);
                return Unit.INSTANCE;
            default:
                MutableState mutableState3 = this.pendingAction;
                MutableState mutableState4 = this.loading;
                BridgeScreensKt.startCall(this.flag, this.context, this.localizer, this.navigator, this.showMenu, this.showDialog, mutableState3, mutableState4, this.contact, true);
                return Unit.INSTANCE;
        }
    }
}
