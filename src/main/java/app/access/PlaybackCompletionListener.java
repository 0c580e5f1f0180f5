package app.access;

import android.media.MediaPlayer;
import kotlin.jvm.internal.Intrinsics;

/**
 * When playback finishes, the player and the buffer being played are released the same way as on
 * error.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final m0.T_2 playerDelegate;
    public final m0.T_2 playingBufferDelegate;

    public PlaybackCompletionListener(m0.T_2 playerDelegate, m0.T_2 playingBufferDelegate) {
        this.playerDelegate = playerDelegate;
        this.playingBufferDelegate = playingBufferDelegate;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        m0.T_2 playerState = this.playerDelegate;
        Intrinsics.checkNotNullParameter(playerState, "$player$delegate");
        m0.T_2 bufferState = this.playingBufferDelegate;
        Intrinsics.checkNotNullParameter(bufferState, "$playingBuffer$delegate");
        BridgeScreensKt.stopPlayback(playerState, bufferState);
    }
}
