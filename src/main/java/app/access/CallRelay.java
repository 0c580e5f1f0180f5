package app.access;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.Base64;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The media side of a call. Setting one up: the local description sent with OFFER and ANSWER,
 * the audio route while the call is connected, and a session counter so that work begun for an
 * earlier call is refused.
 */
public final class CallRelay {
    public static final CallRelay INSTANCE = new CallRelay();
    public static final CallMediaTokenIssuer mediaTokens = new CallMediaTokenIssuer();
    /** Raised at every start and stop. */
    public static volatile long sessionCounter;
    /** Which camera frames still belong to the call: its id, the camera state and its generation. */
    public static final CallFrameGate sessionState = new CallFrameGate();
    /** Told when the media path of the current call fails. */
    volatile CallSignalHandler events;
    /** Call audio is mono 16-bit PCM at this rate, sent a second at a time. */
    public static final int AUDIO_RATE = 8000;
    public static final int AUDIO_CHUNK_BYTES = AUDIO_RATE * 2;
    /** Plays the peer's audio of the current call on the voice-call stream; released at stop. */
    private AudioTrack player;

    private CallRelay() {
    }

    /**
     * Issues a new media generation for the call; the peer tags the media it sends back with it,
     * so media from an earlier generation can be told apart.
     */
    public JSONObject buildLocalInfo(String callId, String contactId, Object remoteInfo) throws JSONException {
        mediaTokens.issueToken(callId);
        JSONObject info = new JSONObject();
        info.put("callId", callId);
        info.put("generation", mediaTokens.token.generation);
        return info;
    }

    public synchronized void startCall(Context ctx, String callId, String contactId, boolean speakerOn, boolean muted,
            CallSignalHandler events) {
        sessionCounter++;
        this.events = events;
        sessionState.startCall(callId);
        // The camera may have been turned on while the call was still ringing.
        ActiveCallSession call = ChatService.activeCall;
        sessionState.setCameraEnabled(call != null && call.isCameraOn);
        AudioManager audio = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        audio.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audio.setSpeakerphoneOn(speakerOn);
        audio.setMicrophoneMute(muted);
    }

    public synchronized void stopCall(Context ctx) {
        sessionCounter++;
        this.events = null;
        VaultStore.stopCallCapture();
        if (player != null) {
            player.release();
            player = null;
        }
        sessionState.setCameraEnabled(false);
        CallMedia.remoteFrame.setValue(null);
        AudioManager audio = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        audio.setMode(AudioManager.MODE_NORMAL);
        audio.setSpeakerphoneOn(false);
        audio.setMicrophoneMute(false);
    }

    /** The camera was turned on or off: frames of the old state no longer belong to the call. */
    public static void resetSession(boolean cameraOn) {
        sessionState.setCameraEnabled(cameraOn);
    }

    /** True while the relay carries the call this media token was issued for. */
    public static boolean isRelayActive(CallMediaToken token) {
        return INSTANCE.events != null && token != null && token.equals(mediaTokens.token);
    }

    /** Frames go out only for the call the relay carries. */
    public static boolean canRelay(CallFrameToken token) {
        CallMediaToken media = mediaTokens.token;
        return INSTANCE.events != null && media != null && media.callId.equals(token.callId);
    }

    /**
     * Sends one encoded camera frame to the peer. A frame of an earlier camera state or call is
     * dropped here, and FrameRecencyCheck drops it again if it waited too long to go out.
     */
    public static void sendFrame(byte[] jpeg, CallFrameToken token) {
        CallSignalHandler events = INSTANCE.events;
        if (events == null || !sessionState.isCurrent(token)) {
            return;
        }
        OutgoingVideoFrame frame = new OutgoingVideoFrame(jpeg, token, SystemClock.elapsedRealtime());
        sendMedia(events, token.callId, "frame", Base64.encodeToString(jpeg, Base64.NO_WRAP), recency(events, frame));
    }

    /** The camera failed while it filmed the call: the call's media path has failed. */
    public static void endCall(CallFrameToken token) {
        CallSignalHandler events = INSTANCE.events;
        if (events != null && sessionState.isCurrent(token)) {
            events.complete(false);
        }
    }

    /**
     * The camera view of this call closed (camera off, switched or the screen left): the peer
     * drops the last picture. The next frame, if any, brings the picture back.
     */
    public static void stopIfCurrent(CallFrameToken token) {
        CallSignalHandler events = INSTANCE.events;
        if (events != null && canRelay(token)) {
            sendMedia(events, token.callId, "frame", "", recency(events, null));
        }
    }

    private static FrameRecencyCheck recency(CallSignalHandler events, OutgoingVideoFrame outgoing) {
        return new FrameRecencyCheck(mediaTokens.token, sessionCounter, events.context, events.call.contactId, outgoing);
    }

    /**
     * CALL_MEDIA carries one JPEG frame (none clears the peer's picture) or one chunk of audio,
     * sent when condition allows it.
     */
    private static void sendMedia(CallSignalHandler events, String callId, String field, String value,
            Function0 condition) {
        Map<String, Object> media = new HashMap<>();
        media.put("type", "CALL_MEDIA");
        media.put("callId", callId);
        media.put(field, value);
        // A lost frame or chunk is not sent again: the next one replaces it.
        ChatService.sendSignal(events.context, CollectionsKt.listOf(events.call.contactId), new JSONObject(media), condition, ok -> { });
    }

    /**
     * Sends one chunk of the call's microphone audio, pitched by the voice profile, while the
     * relay carries that call; nothing goes out while it is muted.
     */
    public static void sendAudio(byte[] pcm, String callId) {
        CallSignalHandler events = INSTANCE.events;
        if (events == null || !events.call.callId.equals(callId)) {
            return;
        }
        byte[] voice = voiced(pcm, ((Number) CallMedia.voiceProfile.getValue()).intValue());
        sendMedia(events, callId, "audio", Base64.encodeToString(voice, Base64.NO_WRAP),
                SessionPredicate.ACTIVE_CALL_NOT_MUTED);
    }

    /** Voice profile 1 lowers the pitch and 2 raises it, by a plain resampling; others keep it. */
    static byte[] voiced(byte[] pcm, int profile) {
        if (profile != 1 && profile != 2) {
            return pcm;
        }
        double step = profile == 1 ? 0.8 : 1.25;
        int samples = pcm.length / 2;
        byte[] out = new byte[samples * 2];
        for (int i = 0; i < samples; i++) {
            int from = (int) (i * step) % samples;
            out[2 * i] = pcm[2 * from];
            out[2 * i + 1] = pcm[2 * from + 1];
        }
        return out;
    }

    private synchronized void play(byte[] pcm) {
        if (player == null) {
            player = new AudioTrack(AudioManager.STREAM_VOICE_CALL, AUDIO_RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, AUDIO_CHUNK_BYTES, AudioTrack.MODE_STREAM);
            player.play();
        }
        player.write(pcm, 0, pcm.length);
    }

    /**
     * The peer's CALL_MEDIA for the current call: its audio is played, its frame becomes the call
     * screen's remote video.
     */
    public static void receiveFrame(String contactId, JSONObject signal) {
        ActiveCallSession call = ChatService.activeCall;
        if (call == null || !call.contactId.equals(contactId) || !call.callId.equals(signal.optString("callId"))) {
            return;
        }
        if (signal.has("audio")) {
            INSTANCE.play(Base64.decode(signal.optString("audio"), Base64.NO_WRAP));
            return;
        }
        String frame = signal.optString("frame", "");
        if (frame.isEmpty()) {
            CallMedia.remoteFrame.setValue(null);
            return;
        }
        byte[] jpeg = Base64.decode(frame, Base64.NO_WRAP);
        Bitmap picture = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (picture != null) {
            CallMedia.remoteFrame.setValue(new AndroidImageBitmap(picture));
        }
    }
}
