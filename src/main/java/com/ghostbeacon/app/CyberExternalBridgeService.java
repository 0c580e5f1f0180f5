package com.ghostbeacon.app;

import android.app.Notification;
import android.app.RemoteInput;
import android.content.Context;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.List;
import java.util.UUID;

import app.access.BridgePlatform;
import app.access.BridgedExternalMessage;
import app.access.BridgedMessageStore;
import app.access.InlineReplyHandle;
import app.access.VaultStore;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Captures the notifications of opted-in messaging apps into BridgedMessageStore, and keeps each
 * thread's reply action open for a while so the bridges screen can answer through it.
 */
public final class CyberExternalBridgeService extends NotificationListenerService {
    /** How long a captured reply action may be used after its notification was posted. */
    public static final long REPLY_WINDOW_MS = 10 * 60 * 1000L;

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        capture(this, sbn);
    }

    public static void capture(Context context, StatusBarNotification sbn) {
        String packageName = sbn.getPackageName();
        BridgePlatform platform = BridgePlatform.forPackage(packageName);
        if (platform == null || !BridgedMessageStore.isBridgeEnabled(context, platform)) {
            return;
        }
        Notification notification = sbn.getNotification();
        // A group summary only repeats the conversations' own notifications.
        if ((notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
            return;
        }
        Bundle extras = notification.extras;
        CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence body = extras.getCharSequence(Notification.EXTRA_TEXT);
        if (body == null || StringsKt.isBlank(body.toString())) {
            return;
        }
        String text = body.toString();
        String sender = title != null ? title.toString() : platform.displayName;
        // The notification key stays the same while the app updates one conversation's
        // notification, so it groups a thread's messages and names its reply window.
        String threadKey = sbn.getKey();
        InlineReplyHandle handle = replyHandle(packageName, notification, System.currentTimeMillis());
        if (handle != null) {
            BridgedMessageStore.activeThreadKeys.put(threadKey, handle);
        }
        List<BridgedExternalMessage> stored = BridgedMessageStore.loadMessages(context);
        if (!repeatsLastMessage(stored, threadKey, sender, text)) {
            BridgedExternalMessage message = new BridgedExternalMessage(StringsKt.take(UUID.randomUUID().toString(), 10),
                    threadKey, platform, sender, text, false, sbn.getPostTime(), handle != null);
            BridgedMessageStore.saveMessages(context, CollectionsKt.takeLast(CollectionsKt.plus(stored, message), 200));
        }
        VaultStore.incrementCounter();
    }

    /** The first action that takes typed text: the app's own reply action. */
    private static InlineReplyHandle replyHandle(String packageName, Notification notification, long now) {
        if (notification.actions == null) {
            return null;
        }
        for (Notification.Action action : notification.actions) {
            RemoteInput[] inputs = action.getRemoteInputs();
            if (inputs != null && inputs.length != 0 && action.actionIntent != null) {
                return new InlineReplyHandle(now + REPLY_WINDOW_MS, packageName, inputs, action.actionIntent);
            }
        }
        return null;
    }

    /** Apps post a conversation's notification again on every update; its last message counts once. */
    private static boolean repeatsLastMessage(List<BridgedExternalMessage> stored, String threadKey, String sender, String text) {
        for (int i = stored.size() - 1; i >= 0; i--) {
            BridgedExternalMessage message = stored.get(i);
            if (message.threadKey.equals(threadKey) && !message.outgoing) {
                return message.text.equals(text) && message.sender.equals(sender);
            }
        }
        return false;
    }
}
