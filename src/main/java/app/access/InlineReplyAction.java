/*
 * Sends a typed reply through a notification's inline-reply action and reports the outcome. The
 * reply is trimmed and must be non-empty. The app must also be unlocked, the bridge enabled for
 * the message's platform, and a live InlineReplyHandle stored in
 * BridgedMessageStore.activeThreadKeys for the thread. On success the reply is saved as a bridged
 * message, the thread's draft is cleared and a success status is shown; otherwise a failure status
 * is shown. Either way onSent runs last.
 */
package app.access;

import kotlin.Result;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import com.ghostbeacon.app.BeaconSyncService;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class InlineReplyAction extends Lambda implements Function0 {
    public final Context context;
    public final BridgedExternalMessage pendingReply;
    public final String replyText;
    public final SnapshotStateMap replyDrafts;
    public final Function3 strings;
    public final Function0 onSent;
    public final MutableState status;

    public InlineReplyAction(Context context, BridgedExternalMessage pendingReply, String replyText, SnapshotStateMap replyDrafts, Function3 strings, Function0 onSent, MutableState status) {
        super(0);
        this.context = context;
        this.pendingReply = pendingReply;
        this.replyText = replyText;
        this.replyDrafts = replyDrafts;
        this.strings = strings;
        this.onSent = onSent;
        this.status = status;
    }

    @Override
    public final Object invoke() {
        ConcurrentHashMap activeThreadKeys = BridgedMessageStore.activeThreadKeys;
        BridgedExternalMessage pendingReply = this.pendingReply;
        String threadKey = pendingReply.threadKey;
        Context context = this.context;
        BridgePlatform platform = pendingReply.platform;
        String recipientLabel = pendingReply.sender;
        String trimmedReply = StringsKt.trim(this.replyText).toString();
        int length = trimmedReply.length();
        Function3 strings = this.strings;
        MutableState status = this.status;
        // Whitespace-only text fails here: for example, "  " trims to length 0. It goes straight
        // to the failure status without touching the handle map or the counter.
        if (length != 0) {
            if (!LockState.isLocked(context) && BridgedMessageStore.isBridgeEnabled(context, platform)) {
                long now = System.currentTimeMillis();
                // With no handle for the thread there is no reply action to fire, so this also
                // ends in the failure status with nothing removed.
                InlineReplyHandle handle = (InlineReplyHandle) activeThreadKeys.get(threadKey);
                if (handle != null) {
                    // A handle whose expiry equals now counts as expired.
                    if (now < handle.expiresAtMs) {
                        String packageName = handle.packageName;
                        // Only reply through a notification posted by one of the platform's own apps
                        if (platform.packageNames.contains(packageName)) {
                            RemoteInput[] remoteInputs = handle.remoteInputs;
                            // An empty RemoteInput array has nowhere to carry the text, so the
                            // handle is dropped instead.
                            if (remoteInputs.length != 0) {
                                Object sendResult;
                                try {
                                    Intent intent = new Intent();
                                    Bundle results = new Bundle();
                                    // The same trimmed text goes under every input's result key.
                                    // It is then attached to the intent through the standard
                                    // RemoteInput API, which is how the receiving app reads it.
                                    for (RemoteInput input : remoteInputs) {
                                        results.putCharSequence(input.getResultKey(), trimmedReply);
                                    }
                                    RemoteInput.addResultsToIntent(remoteInputs, intent, results);
                                    handle.pendingIntent.send(context, 0, intent);
                                    sendResult = Boolean.TRUE;
                                } catch (Throwable e) {
                                    // Any throwable from building or sending is caught here. The
                                    // resulting Result.Failure value is treated as false below.
                                    sendResult = ResultKt.createFailure(e);
                                }
                                Boolean failed = Boolean.FALSE;
                                if ((Boolean) (sendResult instanceof Result.Failure ? failed : sendResult)) {
                                    String uuid = UUID.randomUUID().toString();
                                    // The message id is the first 10 characters of a random UUID
                                    // string.
                                    String messageId = StringsKt.take(uuid, 10);
                                    BridgedExternalMessage sentMessage = new BridgedExternalMessage(messageId, threadKey, platform, recipientLabel, trimmedReply, true, now, true);
                                    // Appends the sent reply and keeps only the newest 200. For
                                    // example, with 200 already stored, the oldest is dropped to
                                    // make room.
                                    BridgedMessageStore.saveMessages(context, CollectionsKt.takeLast(CollectionsKt.plus(BridgedMessageStore.loadMessages(context), sentMessage), 200));
                                    VaultStore vault = BeaconSyncService.Companion;
                                    VaultStore.incrementCounter();
                                    // The draft is cleared only on success; on failure the draft
                                    // map is left as it was.
                                    this.replyDrafts.put(pendingReply.threadKey, "");
                                    String sentText = (String) strings.invoke("Inline reply handed to Android notification action.", "Respuesta enviada a la acción de notificación.", "Réponse transmise à l’action de notification.");
                                    int v = BridgeScreensKt.DEFAULT_FLAGS;
                                    status.setValue(sentText);
                                    this.onSent.invoke();
                                    return Unit.INSTANCE;
                                }
                                // The two-argument remove drops the entry only if it still maps to
                                // this same handle, so a newer handle stored for the thread in the
                                // meantime survives. Each failure past the handle lookup removes
                                // the handle this way and calls incrementCounter.
                                activeThreadKeys.remove(threadKey, handle);
                                VaultStore vault = BeaconSyncService.Companion;
                                VaultStore.incrementCounter();
                            } else {
                                activeThreadKeys.remove(threadKey, handle);
                                VaultStore vault = BeaconSyncService.Companion;
                                VaultStore.incrementCounter();
                            }
                        } else {
                            activeThreadKeys.remove(threadKey, handle);
                            VaultStore vault = BeaconSyncService.Companion;
                            VaultStore.incrementCounter();
                        }
                    } else {
                        activeThreadKeys.remove(threadKey, handle);
                        VaultStore vault = BeaconSyncService.Companion;
                        VaultStore.incrementCounter();
                    }
                }
            }
        }
        // Reached by every failure path, including empty text, a locked app, a disabled bridge and
        // a missing handle.
        String failedText = (String) strings.invoke("Inline reply failed or expired. Nothing was sent.", "La respuesta falló o expiró. No se envió nada.", "La réponse a échoué ou expiré. Rien n’a été envoyé.");
        int v = BridgeScreensKt.DEFAULT_FLAGS;
        status.setValue(failedText);
        this.onSent.invoke();
        return Unit.INSTANCE;
    }
}
