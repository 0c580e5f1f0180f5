package app.access;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The call screen's permission answers: kind 0 the camera (turns the camera on), kind 1 the
 * microphone asked for by Answer (answers). Either acts only if the call it was asked for is
 * still the active one; a refusal changes nothing. The screen refreshes either way.
 */
public final class CallPermissionCallback extends Lambda implements Function1 {
    public final ActiveCallSession call;
    public final Context context;
    public final Function0 onChanged;
    public final int kind;

    public CallPermissionCallback(ActiveCallSession call, Context context, Function0 onChanged, int kind) {
        super(1);
        this.call = call;
        this.context = context;
        this.onChanged = onChanged;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object grantedArg) {
        ActiveCallSession current = ChatService.activeCall;
        if ((Boolean) grantedArg && current != null && current.callId.equals(this.call.callId)) {
            switch (this.kind) {
                case 0:
                    // ChatService.toggleCamera flips the camera.
                    if (!current.isCameraOn) {
                        ChatService.toggleCamera();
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
