package app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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

    @After
    public void stopRelay() {
        phones.stopRelay();
    }

    @Test
    public void cameraFramesShowOnThePeerAsRemoteVideo() throws Exception {
        phones.use(phones.ann);
        ChatService.INSTANCE.placeCall(phones.ann, phones.bob.id, "Bob", true);
        phones.sync(phones.bob);
        ChatService.INSTANCE.answerCall(phones.bob);
        phones.sync(phones.ann);
        // Camera on (ChatService.toggleMute flips the camera).
        ChatService.toggleMute();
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
        assertEquals(32, ((E0.f_2) CallMedia.remoteFrame.getValue()).a.getWidth());

        // Camera off: a frame of the old camera state is not sent, and the closing view clears the
        // peer's picture.
        phones.use(phones.ann);
        ChatService.toggleMute();
        CallRelay.sendFrame(jpeg.toByteArray(), token);
        CallRelay.stopIfCurrent(token);
        ChatService.executor.submit(() -> { }).get();
        phones.sync(phones.bob);
        assertNull(CallMedia.remoteFrame.getValue());
        // On again: frames of the earlier camera state stay stale.
        ChatService.toggleMute();
        assertFalse(CallRelay.sessionState.isCurrent(token));
        assertTrue(CallRelay.sessionState.isCurrent(CallRelay.sessionState.currentFrame));
    }
}
