/*
 * Plays the voice clip of one chat message. The payload is Base64-decoded, checked against a size
 * limit, and wrapped in a PrivateAudioStream. The decoded buffer is then zeroed, and the stream is
 * handed to BridgeScreensKt.playClip together with the playing and position states. Any failure
 * sets a localized "Audio is unavailable" message in errorState.
 */
package app.access;

import kotlin.collections.ArraysKt;
import android.content.Context;
import android.util.Base64;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import lang.ResultChecks;
import uniffi.ghostbeacon.ContactSummary;

public final class VoicePlaybackAction extends Lambda implements Function0 {
    public final MutableState errorState;
    public final Context context;
    public final ContactSummary summary;
    public final MutableState playingState;
    public final ChatMessage message;
    public final String personaId;
    public final Function3 labels;
    public final MutableState positionState;

    public VoicePlaybackAction(Context context, String personaId, ContactSummary contactSummary, ChatMessage chatMessage, MutableState playingState, MutableState positionState, Function3 labels, MutableState errorState) {
        super(0);
        this.context = context;
        this.personaId = personaId;
        this.summary = contactSummary;
        this.message = chatMessage;
        this.playingState = playingState;
        this.positionState = positionState;
        this.labels = labels;
        this.errorState = errorState;
    }

    public final Object invoke() {
        // If canMessage returns false the action does nothing, and no error message is set.
        if (BridgeScreensKt.canMessage(this.context, this.personaId, this.summary)) {
            Object result;
            try {
                // Base64.decode throws IllegalArgumentException on malformed input. That exception
                // is caught below and reported as unavailable audio.
                byte[] audioBytes = Base64.decode(this.message.mediaPayload, Base64.NO_WRAP);
                // Voice payloads larger than 32000 bytes are refused.
                if (audioBytes.length <= 32000) {
                    PrivateAudioStream stream = new PrivateAudioStream(this.context, audioBytes);
                    // The decoded bytes are overwritten with zeros once the stream has been built
                    // from them.
                    ArraysKt.fill(audioBytes, (byte) 0, 0, audioBytes.length);
                    BridgeScreensKt.playClip(this.playingState, this.positionState, this.labels, this.errorState, stream);
                    result = Unit.INSTANCE;
                } else {
                    // The thrown exception is caught just below, so the caller sees only the error
                    // message.
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            // Every failure, whether from decoding, the size check, building the stream or
            // playClip, leads to the same message.
            if (ResultChecks.exceptionOrNull(result) != null) {
                this.errorState.setValue(this.labels.invoke("Audio is unavailable.", "Audio no disponible.", "Audio indisponible."));
            }
        }
        return Unit.INSTANCE;
    }
}
