package chat;

import android.content.Context;

import app.access.ChatMessage;
import app.access.ChatService;
import app.access.ResendListener;
import app.access.SendState;
import callbacks.ResultCallback;

/**
 * The result of resending a message: SENT once the relay took it, else FAILED again.
 */
public final class ChatCallback implements ResultCallback {
    public final Context context;
    public final ChatMessage message;
    public final ResendListener listener;
    public final int variant;

    public ChatCallback(Context context, ChatMessage message, ResendListener listener, int variant) {
        this.context = context;
        this.message = message;
        this.listener = listener;
        this.variant = variant;
    }

    @Override
    public void complete(boolean ok) {
        ChatService.INSTANCE.updateDeliveryState(context, message.contactId, message.id,
                ok ? SendState.SENT : SendState.FAILED, message.acknowledgedBy);
        listener.onChanged();
    }
}
