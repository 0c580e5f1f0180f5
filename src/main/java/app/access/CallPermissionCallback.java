package app.access;

import android.content.Context;
import kotlin.Unit;

/**
 * The call screen's permission answers: kind 0 the camera (turns the camera on), kind 1 the
 * microphone asked for by Answer (answers). Either acts only if the call it was asked for is
 * still the active one; a refusal changes nothing. The screen refreshes either way.
 */
public final class CallPermissionCallback extends o3.j_2 implements n3.c_2 {
    public final ActiveCallSession call;
    public final Context context;
    public final n3.a_2 onChanged;
    public final int kind;

    public CallPermissionCallback(ActiveCallSession call, Context context, n3.a_2 onChanged, int kind) {
        super(1);
        this.call = call;
        this.context = context;
        this.onChanged = onChanged;
        this.kind = kind;
    }

    @Override
    public final Object j(Object grantedArg) {
        ActiveCallSession current = ChatService.activeCall;
        if ((Boolean) grantedArg && current != null && current.callId.equals(this.call.callId)) {
            switch (this.kind) {
                case 0:
                    // ChatService.toggleMute flips the camera.
                    if (!current.isCameraOn) {
                        ChatService.toggleMute();
                    }
                    break;
                default:
                    ChatService.INSTANCE.answerCall(this.context);
                    break;
            }
        }
        this.onChanged.invoke();
        return Unit.INSTANCE;
    }
}
