package app.access;

import android.content.Context;
import android.media.AudioManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The call screen's Mute, Speaker and End call chips (kinds 0, 1, 2). Mute and speaker change the
 * session and the audio route the relay set up; end call hangs up, or declines a call still
 * ringing here. Each then refreshes the screen.
 */
public final class CallControlAction extends Lambda implements Function0 {
    public final Context context;
    public final Function0 onChanged;
    public final int kind;

    public CallControlAction(Context context, Function0 onChanged, int kind) {
        super(0);
        this.context = context;
        this.onChanged = onChanged;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ActiveCallSession call = ChatService.activeCall;
        if (call != null) {
            AudioManager audio = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
            switch (this.kind) {
                case 0:
                    // Mask 932 keeps every field but isMuted.
                    ChatService.activeCall = ActiveCallSession.copy(call, null, null, !call.isMuted, false, false, false, 932);
                    audio.setMicrophoneMute(!call.isMuted);
                    VaultStore.incrementCounter();
                    break;
                case 1:
                    // Mask 868 keeps every field but isSpeakerOn.
                    ChatService.activeCall = ActiveCallSession.copy(call, null, null, false, !call.isSpeakerOn, false, false, 868);
                    audio.setSpeakerphoneOn(!call.isSpeakerOn);
                    VaultStore.incrementCounter();
                    break;
                default:
                    ChatService.INSTANCE.endCall(this.context, call.state == CallState.INCOMING);
                    break;
            }
        }
        this.onChanged.invoke();
        return Unit.INSTANCE;
    }
}
