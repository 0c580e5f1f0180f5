package app.access;

import android.content.Context;

import callbacks.ResultCallback;

/**
 * CallRelay's report on the call it carries: false when the media path fails, which marks the
 * call failed.
 */
public final class CallSignalHandler implements ResultCallback {
    public final Context context;
    public final ActiveCallSession call;
    public final int variant;

    public CallSignalHandler(Context context, ActiveCallSession call, int variant) {
        this.context = context;
        this.call = call;
        this.variant = variant;
    }

    @Override
    public void complete(boolean ok) {
        if (!ok) {
            ChatService.failCall(context, call.callId);
        }
    }
}
