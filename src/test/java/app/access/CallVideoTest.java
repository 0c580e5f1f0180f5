package app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioRecord;
import androidx.compose.ui.graphics.AndroidImageBitmap;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function0;
import org.json.JSONArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;

import host.Driver;
import host.ShadowLinuxDirectories;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLinuxDirectories.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallVideoTest {
    /** Two paired phones on one relay, as the chat tests set them up. */
    final ChatServiceTest phones = new ChatServiceTest();

    @Before
    public void twoPhones() throws Exception {
        phones.twoPairedDevices();
    }

    /** The call's microphone hears CHUNK each time the test speaks, and nothing else. */
    static final byte[] CHUNK = new byte[CallRelay.AUDIO_CHUNK_BYTES];
    final Semaphore voice = new Semaphore(0);
    final AtomicInteger reads = new AtomicInteger();
    volatile int spokenInRead;

    @After
    public void stopRelay() {
        phones.stopRelay();
    }

    private void microphone() {
        for (int i = 0; i < CHUNK.length; i++) {
            CHUNK[i] = (byte) (i * 7);
        }
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audio, int offset, int size, boolean blocking) {
                int read = reads.incrementAndGet();
                try {
                    while (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                        if (voice.tryAcquire(20, TimeUnit.MILLISECONDS)) {
                            spokenInRead = read;
                            System.arraycopy(CHUNK, 0, audio, offset, size);
                            return size;
                        }
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return 0;
            }
        });
    }

    /** Ann speaks a chunk; once the capture has handed it on (it reads again), Bob syncs. */
    private List<byte[]> bobHearsAnnSpeak() throws Exception {
        spokenInRead = Integer.MAX_VALUE;
        voice.release();
        while (reads.get() <= spokenInRead) {
            Thread.sleep(10);
        }
        ChatService.executor.submit(() -> { }).get();
        phones.sync(phones.bob);
        List<byte[]> played = Driver.played();
        phones.use(phones.ann);
        return played;
    }

    /** How the call ended in the phone's call history. */
    private String ended(android.content.Context phone, String callId) throws Exception {
        JSONArray history = new JSONArray(
                EncryptedPreferences.open(phone, "beacon_engine_store_v1").getString("calls_arr", "[]"));
        for (int i = 0; i < history.length(); i++) {
            if (history.getJSONObject(i).getString("id").equals(callId)) {
                return history.getJSONObject(i).getString("finalState");
            }
        }
        return null;
    }

    @Test
    public void callAudioReachesThePeerUnlessMutedAndEndCallDeclinesARingingCall() throws Exception {
        microphone();
        // The voice as the app starts it; the process's earlier tests may have changed it.
        CallMedia.voiceProfile.setValue(0);
        phones.use(phones.ann);
        ChatService.INSTANCE.placeCall(phones.ann, phones.bob.id, "Bob", false);
        String connected = ChatService.activeCall.callId;
        phones.sync(phones.bob);
        // One process holds both phones: Bob's answer moves the one capture to this call, and
        // Ann's relay carries it once she hears the answer.
        ChatService.INSTANCE.answerCall(phones.bob);
        phones.sync(phones.ann);
        List<byte[]> natural = bobHearsAnnSpeak();
        assertEquals(1, natural.size());
        assertTrue(Arrays.equals(CHUNK, natural.get(0)));

        Function0 refresh = () -> null;
        new CallControlAction(phones.ann, refresh, 0).invoke();
        assertTrue(bobHearsAnnSpeak().isEmpty());
        new CallControlAction(phones.ann, refresh, 0).invoke();
        new CallMediaChips(refresh, 6).invoke();
        List<byte[]> lower = bobHearsAnnSpeak();
        assertEquals(CHUNK.length, lower.get(0).length);
        assertFalse(Arrays.equals(CHUNK, lower.get(0)));
        new CallControlAction(phones.ann, refresh, 2).invoke();
        phones.sync(phones.bob);
        assertEquals("ENDED", ended(phones.bob, connected));

        // A call still ringing on Bob's phone: End call declines it, on both sides.
        phones.use(phones.ann);
        ChatService.INSTANCE.placeCall(phones.ann, phones.bob.id, "Bob", false);
        String declined = ChatService.activeCall.callId;
        phones.sync(phones.bob);
        assertEquals(CallState.INCOMING, ChatService.activeCall.state);
        new CallControlAction(phones.bob, refresh, 2).invoke();
        ChatService.executor.submit(() -> { }).get();
        phones.sync(phones.ann);
        assertNull(ChatService.activeCall);
        assertEquals("DECLINED", ended(phones.ann, declined));
        assertEquals("DECLINED", ended(phones.bob, declined));
    }

    @Test
    public void cameraFramesShowOnThePeerAsRemoteVideo() throws Exception {
        phones.use(phones.ann);
        ChatService.INSTANCE.placeCall(phones.ann, phones.bob.id, "Bob", true);
        phones.sync(phones.bob);
        ChatService.INSTANCE.answerCall(phones.bob);
        phones.sync(phones.ann);
        // Camera on (ChatService.toggleCamera).
        ChatService.toggleCamera();
        CallFrameToken token = CallRelay.sessionState.currentFrame;
        // The first call's frames are current (the gate once had no token to start from); the
        // same camera state again keeps the token.
        assertTrue(CallRelay.sessionState.isCurrent(token));
        assertSame(token, CallRelay.sessionState.setCameraEnabled(true));
        Bitmap picture = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);

        CallRelay.sendFrame(jpeg.toByteArray(), token);
        ChatService.executor.submit(() -> { }).get();
        phones.sync(phones.bob);
        assertEquals(32, ((AndroidImageBitmap) CallMedia.remoteFrame.getValue()).bitmap.getWidth());

        // Camera off: a frame of the old camera state is not sent, and the closing view clears the
        // peer's picture.
        phones.use(phones.ann);
        ChatService.toggleCamera();
        CallRelay.sendFrame(jpeg.toByteArray(), token);
        CallRelay.stopIfCurrent(token);
        ChatService.executor.submit(() -> { }).get();
        phones.sync(phones.bob);
        assertNull(CallMedia.remoteFrame.getValue());
        // On again: frames of the earlier camera state stay stale.
        ChatService.toggleCamera();
        assertFalse(CallRelay.sessionState.isCurrent(token));
        assertTrue(CallRelay.sessionState.isCurrent(CallRelay.sessionState.currentFrame));
    }
}
