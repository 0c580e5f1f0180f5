package app.access;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import callbacks.ResultCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's merged small lambdas. Kind 3: the result of sending a chat message (context,
 * contactId, messageId, onStateChanged): SENT once the relay took it, else FAILED, then the
 * conversation reloads. Kind 4: the conversation screen's DisposableEffect (recorder, player,
 * playingClip, recordedClip): when the contact or persona changes, or the screen closes, the
 * recorder and player are released and both clips closed, so no audio outlives its conversation.
 */
public final class ConversationCallbacks implements ResultCallback, Function1 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public ConversationCallbacks(Object a, Object b, Object c, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public void complete(boolean ok) {
        ChatService.INSTANCE.updateDeliveryState((Context) a, (String) b, (String) c,
                ok ? SendState.SENT : SendState.FAILED, "");
        ((Function0) d).invoke();
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableEffectResult) () -> {
            MutableState recorder = (MutableState) a;
            MutableState player = (MutableState) b;
            MutableState playingClip = (MutableState) c;
            MutableState recordedClip = (MutableState) d;
            MediaRecorder currentRecorder = (MediaRecorder) recorder.getValue();
            if (currentRecorder != null) {
                currentRecorder.release();
            }
            recorder.setValue(null);
            MediaPlayer currentPlayer = (MediaPlayer) player.getValue();
            if (currentPlayer != null) {
                currentPlayer.release();
            }
            player.setValue(null);
            for (MutableState clip : new MutableState[] {playingClip, recordedClip}) {
                PrivateAudioStream stream = (PrivateAudioStream) clip.getValue();
                if (stream != null) {
                    stream.close();
                }
                clip.setValue(null);
            }
        };
    }
}
