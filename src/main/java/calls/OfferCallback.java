package calls;

import android.content.Context;

import app.access.ChatService;
import callbacks.ResultCallback;

/**
 * The result of sending a call's OFFER: an offer that never left marks that call failed.
 */
public final class OfferCallback implements ResultCallback {
    public final String callId;
    public final int variant;
    public final Context context;

    public OfferCallback(String callId, int variant, Context context) {
        this.callId = callId;
        this.variant = variant;
        this.context = context;
    }

    @Override
    public void complete(boolean ok) {
        if (!ok) {
            ChatService.failCall(context, callId);
        }
    }
}
