/*
 * On a MediaPlayer error, it performs the same stopPlayback cleanup as the completion listener,
 * using the player and playing-buffer states captured at construction.
 */
package app.access;

import android.media.MediaPlayer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final MutableState playerDelegate;
    public final MutableState playingBufferDelegate;

    public PlaybackErrorListener(MutableState playerDelegate, MutableState playingBufferDelegate) {
        this.playerDelegate = playerDelegate;
        this.playingBufferDelegate = playingBufferDelegate;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        MutableState playerState = this.playerDelegate;
        Intrinsics.checkNotNullParameter(playerState, "$player$delegate");
        MutableState bufferState = this.playingBufferDelegate;
        Intrinsics.checkNotNullParameter(bufferState, "$playingBuffer$delegate");
        BridgeScreensKt.stopPlayback(playerState, bufferState);
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // OnCompletionListener.
        return true;
    }
}
