/*
 * When playback finishes, it passes the captured player and playing-buffer states to
 * BridgeScreensKt.stopPlayback. Both states are captured at construction and are never replaced.
 */
package app.access;

import android.media.MediaPlayer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MutableState playerDelegate;
    public final MutableState playingBufferDelegate;

    public PlaybackCompletionListener(MutableState playerDelegate, MutableState playingBufferDelegate) {
        this.playerDelegate = playerDelegate;
        this.playingBufferDelegate = playingBufferDelegate;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MutableState playerState = this.playerDelegate;
        // Fails immediately if either captured state is null, before stopPlayback runs.
        Intrinsics.checkNotNullParameter(playerState, "$player$delegate");
        MutableState bufferState = this.playingBufferDelegate;
        Intrinsics.checkNotNullParameter(bufferState, "$playingBuffer$delegate");
        BridgeScreensKt.stopPlayback(playerState, bufferState);
    }
}
