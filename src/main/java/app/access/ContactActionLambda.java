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
    public final boolean restricted;
    public final Context context;
    public final Persona persona;
    public final ActivityResultLauncher microphoneLauncher;
    public final MutableState unlocked;
    public final MutableState pendingCall;
    public final MutableState pendingCallPersona;
    public final MutableState refreshCount;

    /**
     * Arguments are stored as given and forwarded to startCall in this order. The MutableState
     * parameters all share one type, so swapping two of them at a call site still compiles.
     */
    public ContactActionLambda(ContactSummary contactSummary, boolean restricted, Context context, Persona persona, ActivityResultLauncher microphoneLauncher, MutableState unlocked, MutableState pendingCall, MutableState pendingCallPersona, MutableState refreshCount, int kind) {
        super(0);
        this.kind = kind;
        this.contact = contactSummary;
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
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = this.pendingCallPersona;
                MutableState mutableState2 = this.refreshCount;
                BridgeScreensKt.startCall(this.restricted, this.context, this.persona, this.microphoneLauncher, this.unlocked, this.pendingCall, mutableState, mutableState2, this.contact, false);
                return Unit.INSTANCE;
            default:
                MutableState mutableState3 = this.pendingCallPersona;
                MutableState mutableState4 = this.refreshCount;
                BridgeScreensKt.startCall(this.restricted, this.context, this.persona, this.microphoneLauncher, this.unlocked, this.pendingCall, mutableState3, mutableState4, this.contact, true);
                return Unit.INSTANCE;
        }
    }
}
