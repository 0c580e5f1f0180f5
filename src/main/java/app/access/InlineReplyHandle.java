package app.access;

import android.app.PendingIntent;
import android.app.RemoteInput;

/**
 * A captured notification's reply action, kept while its reply window is open: the app that
 * posted it, the action's RemoteInputs and the PendingIntent that takes the reply.
 */
public final class InlineReplyHandle {
    public final long expiresAtMs;
    public final String packageName;
    public final RemoteInput[] remoteInputs;
    public final PendingIntent pendingIntent;

    public InlineReplyHandle(long expiresAtMs, String packageName, RemoteInput[] remoteInputs, PendingIntent pendingIntent) {
        this.expiresAtMs = expiresAtMs;
        this.packageName = packageName;
        this.remoteInputs = remoteInputs;
        this.pendingIntent = pendingIntent;
    }
}
