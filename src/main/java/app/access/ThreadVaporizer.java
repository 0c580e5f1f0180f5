/*
 * A single no-argument action whose behaviour is fixed by kind. Kind 0 sends the text held in
 * textState as a TEXT chat message and clears the field. Kind 1 deletes the local thread with one
 * contact, sends that contact a VAPORIZE_THREAD signal and sets its Boolean state to false. Both
 * act only when BridgeScreensKt.canMessage allows the contact. Any throwable is rethrown
 * unchanged.
 */
package app.access;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import com.ghostbeacon.app.BeaconSyncService;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import org.json.JSONObject;

import uniffi.ghostbeacon.ContactSummary;

import callbacks.DoneWrapper;

public final class ThreadVaporizer extends Lambda implements Function0 {
    /**
     * The constructor chosen sets this: the one taking context first gives 1, and the one taking
     * textState first gives 0.
     */
    public final int kind;
    public final Context context;
    public final ContactSummary summary;
    public final Function0 onDone;
    public final String contactId;
    public final MutableState textState;

    public ThreadVaporizer(Context context, ContactSummary contactSummary, Function0 onDone, String contactId, MutableState textState) {
        super(0);
        kind = 1;
        this.context = context;
        this.summary = contactSummary;
        this.onDone = onDone;
        this.contactId = contactId;
        this.textState = textState;
    }

    public ThreadVaporizer(MutableState textState, Context context, String contactId, ContactSummary contactSummary, Function0 onDone) {
        super(0);
        kind = 0;
        this.textState = textState;
        this.context = context;
        this.contactId = contactId;
        this.summary = contactSummary;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        try {
            Unit unit = Unit.INSTANCE;
            MutableState mutableState = this.textState;
            ContactSummary contactSummary = this.summary;
            String str = this.contactId;
            Context context = this.context;
            switch (kind) {
                case 0:
                    // For kind 0 the state must hold a String. Any other type fails this cast.
                    String text = (String) mutableState.getValue();
                    // Blank or whitespace-only text sends nothing and leaves the field as it is.
                    if (!StringsKt.isBlank(text) && BridgeScreensKt.canMessage(context, str, contactSummary)) {
                        BridgeScreensKt.sendChat(this.context, this.summary, this.onDone, this.contactId, "TEXT", text, "");
                        // The field is cleared only after sendChat returns, so a throwing
                        // send keeps the typed text.
                        mutableState.setValue("");
                    }
                    break;
                default:
                    // canMessage is checked with this.contactId, but the deletion and the signal
                    // below use the summary's own id.
                    if (BridgeScreensKt.canMessage(context, str, contactSummary)) {
                        ChatService callManager = ChatService.INSTANCE;
                        String contactId = contactSummary.getId();
                        Intrinsics.checkNotNullParameter(contactId, "contactId");
                        Function0 onDone = this.onDone;
                        Intrinsics.checkNotNullParameter(onDone, "onDone");
                        Iterable<ChatMessage> messages = ChatService.loadMessages(context);
                        ArrayList result = new ArrayList();
                        // Keeps every message whose contactId differs, so all messages of this one
                        // contact are dropped. The filtered list is then written back whole.
                        for (Object element : messages) {
                            ChatMessage it = (ChatMessage) element;
                            if (!Intrinsics.areEqual(it.contactId, contactId)) {
                                result.add(element);
                            }
                        }
                        ChatService.saveMessages(context, result);
                        VaultStore vault = BeaconSyncService.vaultStore;
                        VaultStore.incrementCounter();
                        JSONObject json = new JSONObject();
                        json.put("type", "VAPORIZE_THREAD");
                        // The time in milliseconds since the epoch, taken when the signal is
                        // built.
                        json.put("vaporizedAt", System.currentTimeMillis());
                        List findByContact = CollectionsKt.listOf(contactId);
                        DoneWrapper doneCallback = new DoneWrapper(onDone, 3);
                        // The signal goes only to this contact. onDone is passed on wrapped in
                        // DoneWrapper.
                        ChatService.sendSignal(context, findByContact, json, SessionPredicate.DEFAULT_FILTER, doneCallback);
                    }
                    // Runs even when canMessage refused, so for kind 1 the state holds a Boolean
                    // and always ends false.
                    mutableState.setValue(Boolean.FALSE);
                    break;
            }
            return unit;
        } catch (Throwable thrown) {
            // Checked exceptions from the calls above, such as JSONException from put, leave
            // unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
