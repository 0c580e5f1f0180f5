package W;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;

import app.access.ChatService;
import app.access.PrivateAudioStream;
import app.access.SendState;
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
public final class a_2 implements ResultCallback, Function1 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public a_2(Object a, Object b, Object c, Object d, int kind) {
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
        return (m0.D_2) () -> {
            m0.T_2 recorder = (m0.T_2) a;
            m0.T_2 player = (m0.T_2) b;
            m0.T_2 playingClip = (m0.T_2) c;
            m0.T_2 recordedClip = (m0.T_2) d;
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
            for (m0.T_2 clip : new m0.T_2[] {playingClip, recordedClip}) {
                PrivateAudioStream stream = (PrivateAudioStream) clip.getValue();
                if (stream != null) {
                    stream.close();
                }
                clip.setValue(null);
            }
        };
    }
}
