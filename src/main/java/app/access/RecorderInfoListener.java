package app.access;

import android.media.MediaRecorder;

import internal.ParamChecks;
import results.PrefsUtil;
import scope.MainScope;
import state.MutableState;

/**
 * Stops and releases the recorder once it reports a duration or size limit, then clears the
 * recorder state and the recording flag.
 */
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
        ParamChecks.checkParameterIsNotNull("$this_runCatching", mainScope);
        MediaRecorder mediaRecorder3 = this.recorder;
        ParamChecks.checkParameterIsNotNull("$rec", mediaRecorder3);
        MutableState mutableState = this.recorderState;
        ParamChecks.checkParameterIsNotNull("$recorder$delegate", mutableState);
        MutableState mutableState2 = this.recordingState;
        ParamChecks.checkParameterIsNotNull("$recording$delegate", mutableState2);
        // 800 and 801: maximum duration or maximum file size reached
        if (what == 800 || what == 801) {
            // A failing stop is captured and ignored, so release and the state reset still run.
            try {
                mediaRecorder3.stop();
            } catch (Throwable th) {
                PrefsUtil.createFailure(th);
            }
            // After release the recorder cannot be reused, so its state is cleared to null.
            mediaRecorder3.release();
            int flags = BridgeScreensKt.DEFAULT_FLAGS;
            mutableState.setValue(null);
            mutableState2.setValue(Boolean.FALSE);
        }
    }
}
