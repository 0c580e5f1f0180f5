/*
 * Toggles a short voice recording for one contact. If the recording flag is set, it stops and
 * releases the current MediaRecorder. Otherwise it starts a new recorder that writes AAC audio in
 * MPEG-4 into a PrivateAudioStream. Three MutableState holders carry the flag, the recorder and
 * the output stream between calls, and the first two are shared with RecorderInfoListener. Nothing
 * happens unless canMessage allows the contact. A start that fails releases whatever was built and
 * puts a three-language error message into errorState.
 */
package app.access;

import android.content.pm.PackageManager;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import app.work.WorkManager;
import kotlin.ResultKt;
import uniffi.ghostbeacon.ContactSummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import lang.ResultChecks;

public final class ToggleRecordingAction extends Lambda implements Function0 {
    public final Context context;
    public final ActivityResultLauncher callSession;
    public final String contactId;
    public final ContactSummary contact;
    public final MutableState recordingState;
    public final MutableState recorderState;
    public final MutableState outputFileState;
    public final Function3 strings;
    public final MutableState errorState;

    public ToggleRecordingAction(Context context, ActivityResultLauncher callSession, String contactId, ContactSummary contact, MutableState recordingState, MutableState recorderState, MutableState outputFileState, Function3 strings, MutableState errorState) {
        super(0);
        this.context = context;
        this.callSession = callSession;
        this.contactId = contactId;
        this.contact = contact;
        this.recordingState = recordingState;
        this.recorderState = recorderState;
        this.outputFileState = outputFileState;
        this.strings = strings;
        this.errorState = errorState;
    }

    @Override
    public Object invoke() {
        MutableState mutableState = this.recordingState;
        MutableState errorState = this.errorState;
        MutableState outputFileHolder = this.outputFileState;
        Context context = this.context;
        String str = this.contactId;
        ContactSummary contactSummary = this.contact;
        Unit unit = Unit.INSTANCE;
        if (BridgeScreensKt.canMessage(context, str, contactSummary)) {
            if (WorkManager.checkPermission(this.context, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                // This call ends after launching the permission request. Recording starts only on
                // a later call, once the permission is granted.
                this.callSession.launch("android.permission.RECORD_AUDIO");
            } else {
                MutableState recorderHolder = this.recorderState;
                // Unboxing needs the flag to hold a non-null Boolean.
                boolean recording = (Boolean) mutableState.getValue();
                if (recording) {
                    Object resultValue = null;
                    try {
                        MediaRecorder mediaRecorder = (MediaRecorder) recorderHolder.getValue();
                        if (mediaRecorder != null) {
                            // stop() can throw, and the catch below turns that into a failure
                            // value instead of letting it escape.
                            mediaRecorder.stop();
                            resultValue = unit;
                        }
                    } catch (Throwable th) {
                        resultValue = ResultKt.createFailure(th);
                    }
                    // A failed stop closes the output stream and clears its holder. A successful
                    // stop leaves the stream in outputFileHolder.
                    if (ResultChecks.exceptionOrNull(resultValue) != null) {
                        PrivateAudioStream stream = (PrivateAudioStream) outputFileHolder.getValue();
                        if (stream != null) {
                            stream.close();
                        }
                        outputFileHolder.setValue(null);
                    }
                    // Release and reset run whether stop succeeded or not, so the flag always ends
                    // false on this path.
                    MediaRecorder mediaRecorder2 = (MediaRecorder) recorderHolder.getValue();
                    if (mediaRecorder2 != null) {
                        mediaRecorder2.release();
                    }
                    recorderHolder.setValue(null);
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    Object resultValue = null;
                    try {
                        // A stream left from an earlier recording is closed before the new one
                        // replaces it in the holder.
                        PrivateAudioStream previousStream = (PrivateAudioStream) outputFileHolder.getValue();
                        if (previousStream != null) {
                            previousStream.close();
                        }
                        Context context2 = this.context;
                        PrivateAudioStream newStream = new PrivateAudioStream(context2, new byte[0]);
                        // Each holder is filled as soon as its object exists, so the failure path
                        // below can find and release them.
                        outputFileHolder.setValue(newStream);
                        // Android 12 (API 31) and later use the Context constructor, and older
                        // versions use the no-argument one.
                        MediaRecorder recorder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new MediaRecorder(context2) : new MediaRecorder();
                        recorderHolder.setValue(recorder);
                        // MediaRecorder needs the source, then the output format, then the
                        // encoder, all set before prepare(). Changing this order makes the calls
                        // throw IllegalStateException.
                        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                        // Both the sampling rate and the bit rate are 16,000: 16 kHz audio at 16
                        // kbit/s.
                        recorder.setAudioSamplingRate(16000);
                        recorder.setAudioEncodingBitRate(16000);
                        // Stops after 15,000 ms or 32,000 bytes, whichever comes first. At 16,000
                        // bit/s, 32,000 bytes hold about 16 s of encoded audio, so the two limits
                        // are close. Reaching either one triggers the listener set below.
                        recorder.setMaxDuration(15000);
                        recorder.setMaxFileSize(32000L);
                        recorder.setOutputFile(newStream.descriptor.getFileDescriptor());
                        // The listener gets the same recorder and flag holders, so a limit reached
                        // mid-recording resets the state this action reads.
                        recorder.setOnInfoListener(new RecorderInfoListener(recorder, recorderHolder, mutableState));
                        recorder.prepare();
                        recorder.start();
                        // The flag turns true only after start() succeeds, so a failure at any
                        // earlier step leaves it false.
                        mutableState.setValue(Boolean.TRUE);
                        resultValue = unit;
                    } catch (Throwable th2) {
                        resultValue = ResultKt.createFailure(th2);
                    }
                    Throwable exOrNull = ResultChecks.exceptionOrNull(resultValue);
                    if (exOrNull != null) {
                        // release() may throw as well. That failure is dropped so the holders and
                        // the stream are still cleaned up.
                        try {
                            MediaRecorder mediaRecorder3 = (MediaRecorder) recorderHolder.getValue();
                            if (mediaRecorder3 != null) {
                                mediaRecorder3.release();
                            }
                        } catch (Throwable th3) {
                            ResultKt.createFailure(th3);
                        }
                        recorderHolder.setValue(null);
                        mutableState.setValue(Boolean.FALSE);
                        PrivateAudioStream failedStream = (PrivateAudioStream) outputFileHolder.getValue();
                        if (failedStream != null) {
                            failedStream.close();
                        }
                        outputFileHolder.setValue(null);
                        // Passes the same message in English, Spanish and French to strings and
                        // stores its result in errorState.
                        String str2 = (String) this.strings.invoke("Recording unavailable.", "Grabación no disponible.", "Enregistrement indisponible.");
                        errorState.setValue(str2);
                    }
                }
            }
        }
        return unit;
    }
}
