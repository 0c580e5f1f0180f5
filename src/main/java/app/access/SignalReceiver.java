/*
 * Applies received wire signals to this device's state. handle walks a batch of alerts and keeps
 * those with the wire prefix. It parses the rest as JSON and lets apply dispatch on its type: chat
 * messages, acknowledgements, deletions, handshake checks, and call signals and media.
 * applyCallSignal keeps ChatService's one active call in step with the peer. An offer creates it,
 * an answer connects an outgoing call, and any other signal ends the call and records it in call
 * history. The batch is reported complete whatever its alerts held.
 */
package app.access;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import org.json.JSONException;
import org.json.JSONObject;

import app.alert.AlertHandler;
import app.receive.DeliveryState;
import app.store.ContactStore;
import ringback.RingbackState;
import uniffi.ghostbeacon.IncomingAlert;

/**
 * The alert handler of the receive journal: applies each received "bcnwire1:" signal to this
 * device's chat store, contacts and call.
 */
public final class SignalReceiver implements AlertHandler {
    static final String WIRE_PREFIX = "bcnwire1:";
    /** Copies the state only: name, mute, speaker, camera and capture are kept. */
    static final int STATE_ONLY = 964;
    public final Context context;

    public SignalReceiver(Context context) {
        this.context = context;
    }

    @Override
    public Object handle(List packets) {
        for (Object packet : packets) {
            IncomingAlert alert = (IncomingAlert) packet;
            String message = alert.getMessage();
            // Null messages and other formats are skipped without error.
            if (message == null || !message.startsWith(WIRE_PREFIX)) {
                continue;
            }
            try {
                // The JSON follows the prefix: for example, bcnwire1:{"type":"CHAT_ACK","id":"m1"}
                // yields an object whose type is CHAT_ACK.
                apply(alert, new JSONObject(message.substring(WIRE_PREFIX.length())));
            } catch (JSONException e) {
                // A malformed signal is dropped; holding it would block every later delivery.
            }
        }
        return DeliveryState.COMPLETE;
    }

    /**
     * Each case acts on the alert's contact id; the JSON only chooses the action and its details.
     */
    void apply(IncomingAlert alert, JSONObject signal) throws JSONException {
        String contactId = alert.getContactId();
        // A missing type makes getString throw JSONException, which handle catches.
        switch (signal.getString("type")) {
            case "CHAT":
                // Missing fields fall back: the sender name to the alert's display name, kind to
                // TEXT, text and media to empty, and the sent time to the alert's wall-clock time.
                String senderName = signal.optString("senderName", alert.getDisplayName());
                ChatService.INSTANCE.saveMessage(context, new ChatMessage(signal.getString("id"), contactId, senderName,
                        false, signal.optString("kind", "TEXT"), signal.optString("text", ""),
                        signal.optString("media", ""), signal.optLong("sentAt", alert.getAtWallMs()),
                        SendState.DELIVERED, ""));
                // Tells the sender that this device has stored it.
                ChatService.sendSignal(context, CollectionsKt.listOf(contactId),
                        new JSONObject().put("type", "CHAT_ACK").put("id", signal.getString("id")),
                        SessionPredicate.ALWAYS, ValueMapper.ON_ACK_SENT);
                break;
            case "CHAT_ACK":
                ChatService.INSTANCE.updateDeliveryState(context, contactId, signal.getString("id"),
                        SendState.ACKNOWLEDGED, alert.getDisplayName());
                break;
            case "VAPORIZE_MSG":
            case "VAPORIZE_THREAD":
                // Without an id the whole conversation with that contact goes.
                String messageId = "VAPORIZE_MSG".equals(signal.getString("type")) ? signal.getString("id") : null;
                // Load, filter and save run under the ChatService monitor, so a writer holding the
                // same lock cannot interleave and lose messages.
                synchronized (ChatService.INSTANCE) {
                    List<ChatMessage> kept = new ArrayList<>();
                    for (ChatMessage m : ChatService.loadMessages(context)) {
                        // A message is kept if it belongs to another contact or, for a single
                        // deletion, has another id. For example, deleting m2 from contact A keeps
                        // A's m1 and all of B's messages.
                        if (!m.contactId.equals(contactId) || (messageId != null && !m.id.equals(messageId))) {
                            kept.add(m);
                        }
                    }
                    ChatService.saveMessages(context, kept);
                }
                break;
            case "HANDSHAKE_VERIFY":
                // The contact holds our true card when the fingerprint it sends is ours.
                String mine = ContactStore.fingerprintOf(
                        VaultStore.coreHolder.core(context).myContactCard(System.currentTimeMillis()));
                // Written as true or false each time, so a later mismatch clears an earlier
                // verification.
                ContactStore.update(context, contactId, "verified", mine.equals(signal.optString("fp")));
                break;
            case "CALL_SIGNAL":
                applyCallSignal(contactId, alert.getDisplayName(), signal);
                break;
            case "CALL_MEDIA":
                CallRelay.receiveFrame(contactId, signal);
                break;
            default:
                break;
        }
    }

    void applyCallSignal(String contactId, String displayName, JSONObject signal) throws JSONException {
        String callId = signal.getString("callId");
        // Read once, so every check below sees the same session.
        ActiveCallSession call = ChatService.activeCall;
        String kind = signal.getString("signal");
        if ("OFFER".equals(kind)) {
            // A second call while one is going on is not taken.
            if (call == null) {
                // The video flag comes from the offer and is false when absent.
                ChatService.activeCall = new ActiveCallSession(callId, contactId, displayName,
                        signal.optBoolean("video", false), false, CallState.INCOMING, false, 0);
            }
            return;
        }
        // Signals for another call id or from another contact are ignored, so a stale END cannot
        // hang up a newer call.
        if (call == null || !call.callId.equals(callId) || !call.contactId.equals(contactId)) {
            return;
        }
        if ("ANSWER".equals(kind)) {
            // Only an outgoing call that is still ringing connects; a repeated ANSWER is ignored.
            if (call.isOutgoing && call.state == CallState.OUTGOING) {
                RingbackState.stopRinging(context);
                ActiveCallSession connected = ActiveCallSession.copy(call, null, CallState.CONNECTED, false, false,
                        false, false, STATE_ONLY);
                ChatService.activeCall = connected;
                // The relay starts with the connected session's speaker and mute settings, and its
                // handler is built from that same session.
                CallRelay.INSTANCE.startCall(context, callId, contactId, connected.isSpeakerOn, connected.isMuted,
                        new CallSignalHandler(context, connected, 0));
            }
            return;
        }
        // DECLINE, CANCEL or END: the call is over on this side too.
        CallState end = "DECLINE".equals(kind) ? CallState.DECLINED
                : "CANCEL".equals(kind) && !call.isOutgoing ? CallState.MISSED : CallState.ENDED;
        RingbackState.stopRinging(context);
        CallRelay.INSTANCE.stopCall(context);
        // History gets the final state before the active call is cleared.
        ChatService.saveCallHistory(context, ActiveCallSession.copy(call, null, end, false, false, false, false, STATE_ONLY));
        ChatService.activeCall = null;
    }
}
