package app.access;

import android.content.Context;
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
    public final d.i_2 navigator;
    public final m0.T_2 showMenu;
    public final m0.T_2 showDialog;
    public final m0.T_2 pendingAction;
    public final m0.T_2 loading;

    /**
     * Arguments are stored as given and forwarded to startCall in this order. The m0.T_2
     * parameters all share one type, so swapping two of them at a call site still compiles.
     */
    public ContactActionLambda(ContactSummary contactSummary, boolean flag, Context context, Persona persona, d.i_2 navigator, m0.T_2 showMenu, m0.T_2 showDialog, m0.T_2 pendingAction, m0.T_2 loading, int kind) {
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
                m0.T_2 mutableState = this.pendingAction;
                m0.T_2 mutableState2 = this.loading;
                BridgeScreensKt.startCall(this.flag, this.context, this.localizer, this.navigator, this.showMenu, this.showDialog, mutableState, mutableState2, this.contact, false);
                return Unit.INSTANCE;
            default:
                m0.T_2 mutableState3 = this.pendingAction;
                m0.T_2 mutableState4 = this.loading;
                BridgeScreensKt.startCall(this.flag, this.context, this.localizer, this.navigator, this.showMenu, this.showDialog, mutableState3, mutableState4, this.contact, true);
                return Unit.INSTANCE;
        }
    }
}
