package app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CallFrameGateTest {
    @Test
    public void framesAreCurrentOnlyForTheLatestCallAndCameraState() {
        CallFrameGate gate = new CallFrameGate();
        // The very first call gets a token (it used to find no token to continue from).
        CallFrameToken ringing = gate.startCall("call-1");
        assertEquals(1, ringing.generation);
        assertFalse("camera off", gate.isCurrent(ringing));

        CallFrameToken camera = gate.setCameraEnabled(true);
        assertTrue(gate.isCurrent(camera));
        assertSame("no change keeps the token", camera, gate.setCameraEnabled(true));

        gate.setCameraEnabled(false);
        gate.setCameraEnabled(true);
        assertFalse("frames of an earlier camera state are dropped", gate.isCurrent(camera));

        CallFrameToken next = gate.startCall("call-2");
        assertEquals(camera.generation + 3, next.generation);
        assertEquals(VideoEffect.CAMERA, next.mode);
    }
}
