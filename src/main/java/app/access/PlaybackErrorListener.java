package app.access;

import android.media.MediaPlayer;
import kotlin.jvm.internal.Intrinsics;

/**
 * On any player error the player and its buffer are released.
 */
public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final m0.T_2 playerDelegate;
    public final m0.T_2 playingBufferDelegate;

    public PlaybackErrorListener(m0.T_2 playerDelegate, m0.T_2 playingBufferDelegate) {
        this.playerDelegate = playerDelegate;
        this.playingBufferDelegate = playingBufferDelegate;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        m0.T_2 playerState = this.playerDelegate;
        Intrinsics.checkNotNullParameter(playerState, "$player$delegate");
        m0.T_2 bufferState = this.playingBufferDelegate;
        Intrinsics.checkNotNullParameter(bufferState, "$playingBuffer$delegate");
        BridgeScreensKt.stopPlayback(playerState, bufferState);
        // Returning true marks the error handled, so MediaPlayer does not also call the completion
        // listener.
        return true;
    }
}
