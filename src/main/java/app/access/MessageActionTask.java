/*
 * One Function0 class with four behaviours chosen by kind; each constructor sets kind and stores
 * its arguments in the shared Object fields. Kind 0 hands a new stream, built from a snapshot of
 * the recording, to BridgeScreensKt.playClip. Kind 1 sends the recording as a voice chat message.
 * Kind 2 deletes a chat message and signals the deletion to the contact. Kind 3 updates a
 * SaveableHolder and re-registers it when its registry or key changed. Byte snapshots of
 * recordings are zeroed once they are used.
 */
package app.access;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.util.Base64;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.SaveableHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.Saver;
import app.task.DoneWrapper;

import com.ghostbeacon.app.BeaconSyncService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import uniffi.ghostbeacon.ContactSummary;

public final class MessageActionTask extends Lambda implements Function0 {
    /**
     * Set only by the constructors: 1 for the voice-note constructor, 2 for the message one, 0 for
     * the playback one and 3 for the SaveableHolder one. invoke treats any other value like 3.
     */
    public final int kind;
    public final Object holder;
    public final Object extra;
    public final Object context;
    public final Object input;
    public final Object input2;
    public final Object onDone;

    public MessageActionTask(Context context, String str, MutableState holder, Function0 onDone, Function3 extra, ContactSummary contactSummary) {
        super(0);
        this.kind = 1;
        this.holder = holder;
        this.extra = extra;
        this.context = context;
        this.input = str;
        this.input2 = contactSummary;
        this.onDone = onDone;
    }

    public MessageActionTask(Context context, ContactSummary contactSummary, ChatMessage chatMessage, Function0 onDone, String str, MutableState holder) {
        super(0);
        this.kind = 2;
        this.context = context;
        this.input = contactSummary;
        this.input2 = chatMessage;
        this.onDone = onDone;
        this.extra = str;
        this.holder = holder;
    }

    public MessageActionTask(MutableState holder, Context context, MutableState input, MutableState input2, Function3 extra, MutableState onDone) {
        super(0);
        this.kind = 0;
        this.holder = holder;
        this.context = context;
        this.input = input;
        this.input2 = input2;
        this.extra = extra;
        this.onDone = onDone;
    }

    public MessageActionTask(SaveableHolder sessionState, Saver scope, SaveableStateRegistry route, String str, Object obj, Object[] extra) {
        super(0);
        this.kind = 3;
        this.holder = sessionState;
        this.input = scope;
        this.input2 = route;
        this.onDone = str;
        this.context = obj;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A null recording in holder means there is nothing to play, and nothing else
                // happens.
                PrivateAudioStream privateAudioStream = (PrivateAudioStream) ((MutableState) this.holder).getValue();
                if (privateAudioStream != null) {
                    byte[] byArraySnapshot = privateAudioStream.snapshot();
                    PrivateAudioStream playbackStream;
                    try {
                        playbackStream = new PrivateAudioStream((Context) this.context, byArraySnapshot);
                    } catch (IOException e) {
                        throw rethrowUnchecked(e);
                    }
                    // The snapshot is wiped right after the playback stream is built from it,
                    // before playClip runs.
                    ArraysKt.fill(byArraySnapshot, (byte) 0, 0, byArraySnapshot.length);
                    BridgeScreensKt.playClip((MutableState) this.input, (MutableState) this.input2, (Function3) this.extra, (MutableState) this.onDone, playbackStream);
                }
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState = (MutableState) this.holder;
                PrivateAudioStream privateAudioStream2 = (PrivateAudioStream) mutableState.getValue();
                if (privateAudioStream2 != null) {
                    Function3 function3 = (Function3) this.extra;
                    Context context = (Context) this.context;
                    String str = (String) this.input;
                    ContactSummary contactSummary = (ContactSummary) this.input2;
                    Function0 clickAction = (Function0) this.onDone;
                    byte[] byArraySnapshot2 = privateAudioStream2.snapshot();
                    try {
                        int length = byArraySnapshot2.length;
                        // Sends only payloads of 1 to 32000 bytes. A payload of 0 bytes, or of
                        // 32001 bytes or more, is skipped, and the recording then stays in holder.
                        // A full 32000-byte clip becomes 42668 Base64 characters with no line
                        // breaks.
                        if (1 <= length && length < 32001 && BridgeScreensKt.canMessage(context, str, contactSummary)) {
                            // The given three-text function picks the label from the English,
                            // Spanish and French wordings.
                            String str2 = (String) function3.invoke("Voice note", "Nota de voz", "Message vocal");
                            String strEncodeToString = Base64.encodeToString(byArraySnapshot2, Base64.NO_WRAP);
                            Intrinsics.checkNotNullExpressionValue(strEncodeToString, "encodeToString(...)");
                            BridgeScreensKt.sendChat(context, contactSummary, clickAction, str, "VOICE", str2, strEncodeToString);
                            // The stream is closed and holder cleared only after sendChat
                            // returns. If the send throws, the recording stays in holder.
                            privateAudioStream2.close();
                            mutableState.setValue(null);
                        }
                    } catch (JSONException e) {
                        throw rethrowUnchecked(e);
                    } finally {
                        // Runs on every path, including a failed check or a send that throws, so
                        // the snapshot's bytes are zeroed before this call ends.
                        ArraysKt.fill(byArraySnapshot2, (byte) 0, 0, byArraySnapshot2.length);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Context context2 = (Context) this.context;
                String str2 = (String) this.extra;
                ContactSummary contactSummary2 = (ContactSummary) this.input;
                // If canMessage fails, nothing is deleted or sent, but holder is still cleared
                // below.
                if (BridgeScreensKt.canMessage(context2, str2, contactSummary2)) {
                    ChatService callManager = ChatService.INSTANCE;
                    String contactId = contactSummary2.getId();
                    String msgId = ((ChatMessage) this.input2).id;
                    Intrinsics.checkNotNullParameter(contactId, "contactId");
                    Intrinsics.checkNotNullParameter(msgId, "msgId");
                    Function0 onDone = (Function0) this.onDone;
                    Intrinsics.checkNotNullParameter(onDone, "onDone");
                    Iterable<ChatMessage> iterableLoadMessages = ChatService.loadMessages(context2);
                    ArrayList arrayList = new ArrayList();
                    for (ChatMessage chatMessage : iterableLoadMessages) {
                        // Drops only messages whose id and contact id both match, so a message
                        // with the same id under another contact is kept. All other messages keep
                        // their order.
                        if (!Intrinsics.areEqual(chatMessage.id, msgId) || !Intrinsics.areEqual(chatMessage.contactId, contactId)) {
                            arrayList.add(chatMessage);
                        }
                    }
                    // The trimmed list is saved locally before the signal is built and sent, so
                    // the local delete stands even if the send later throws.
                    ChatService.saveMessages(context2, arrayList);
                    VaultStore syncCoordinator = BeaconSyncService.Companion;
                    VaultStore.incrementCounter();
                    JSONObject jSONObject = new JSONObject();
                    try {
                        // The signal carries the type, the message id and the deletion time in
                        // milliseconds. It goes only to this one contact, with onDone wrapped in
                        // DoneWrapper.
                        jSONObject.put("type", "VAPORIZE_MSG");
                        jSONObject.put("id", msgId);
                        jSONObject.put("vaporizedAt", System.currentTimeMillis());
                    } catch (JSONException e) {
                        throw rethrowUnchecked(e);
                    }
                    ChatService.sendSignal(context2, CollectionsKt.listOf(contactId), jSONObject, SessionPredicate.DEFAULT, new DoneWrapper(onDone, 2));
                }
                ((MutableState) this.holder).setValue(null);
                return Unit.INSTANCE;
            default:
                SaveableHolder sessionState = (SaveableHolder) this.holder;
                boolean z = true;
                boolean z2 = true;
                // z ends up true when either the registry or the key differs from the new value.
                // For example, the same registry with a new key gives true, and both unchanged
                // gives false.
                if (sessionState.registry != ((SaveableStateRegistry) this.input2)) {
                    sessionState.registry = (SaveableStateRegistry) this.input2;
                } else {
                    z2 = false;
                }
                if (!Intrinsics.areEqual(sessionState.key, (String) this.onDone)) {
                    sessionState.key = (String) this.onDone;
                } else {
                    z = z2;
                }
                // saver, value and inputs are overwritten on every run, whether or not a
                // re-registration follows.
                sessionState.saver = (Saver) this.input;
                sessionState.value = this.context;
                sessionState.inputs = (Object[]) this.extra;
                SaveableStateRegistry.Entry disposableHandle = sessionState.entry;
                // Re-registers only when an entry exists and the registry or the key changed. The
                // old entry is unregistered first, so it is not left behind under the old key.
                if (disposableHandle != null && z) {
                    disposableHandle.unregister();
                    sessionState.entry = null;
                    sessionState.register();
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The unchecked cast to T is erased, so the original checked exception propagates
        // unchanged. The RuntimeException return type only lets callers write throw
        // rethrowUnchecked(e).
        throw (T) throwable;
    }
}
