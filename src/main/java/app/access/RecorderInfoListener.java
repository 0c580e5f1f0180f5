/*
 * Watches one MediaRecorder's info events. When the recorder reports reaching its duration or
 * file-size limit, it stops and releases the recorder, sets the recorder holder to null and sets
 * the recording flag to false. ToggleRecordingAction shares both state holders with it.
 */
package app.access;

import android.media.MediaRecorder;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import scope.MainScope;

public final class RecorderInfoListener implements MediaRecorder.OnInfoListener {
    public final MainScope scope = MainScope.INSTANCE;
    public final MediaRecorder recorder;
    public final MutableState recorderState;
    public final MutableState recordingState;

    public RecorderInfoListener(MediaRecorder mediaRecorder, MutableState recorderState, MutableState recordingState) {
        this.recorder = mediaRecorder;
        this.recorderState = recorderState;
        this.recordingState = recordingState;
    }

    @Override
    public final void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
        MainScope mainScope = this.scope;
        Intrinsics.checkNotNullParameter(mainScope, "$this_runCatching");
        MediaRecorder mediaRecorder3 = this.recorder;
        Intrinsics.checkNotNullParameter(mediaRecorder3, "$rec");
        MutableState mutableState = this.recorderState;
        Intrinsics.checkNotNullParameter(mutableState, "$recorder$delegate");
        MutableState mutableState2 = this.recordingState;
        Intrinsics.checkNotNullParameter(mutableState2, "$recording$delegate");
        // 800 and 801: maximum duration or maximum file size reached
        if (what == 800 || what == 801) {
            try {
                // stop() can throw, for instance if nothing was recorded. The failure is caught
                // and dropped so that release() and the state reset still run.
                mediaRecorder3.stop();
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            mediaRecorder3.release();
            int flags = BridgeScreensKt.DEFAULT_FLAGS;
            // Clearing both holders makes ToggleRecordingAction's next call see no recording and
            // start a new one instead of stopping a released recorder.
            mutableState.setValue(null);
            mutableState2.setValue(Boolean.FALSE);
        }
    }
}
