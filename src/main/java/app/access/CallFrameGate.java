package app.access;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CallFrameGate {
    public boolean cameraEnabled;
    // Generation 0 before any call, so the first startCall has a generation to continue from.
    public CallFrameToken currentFrame = new CallFrameToken("", 0, VideoEffect.CAMERA);
    public boolean started;

    /**
     * A frame is current only while a call is started, the camera is on, and the token equals the
     * latest one in callId, generation and mode.
     */
    public final synchronized boolean isCurrent(CallFrameToken frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
        return this.started && this.cameraEnabled && frame.equals(this.currentFrame);
    }

    /**
     * Blank callId throws IllegalArgumentException. The generation continues from the last token;
     * e.g. generation 4 becomes 5, so tokens from an earlier call never match.
     */
    public final synchronized CallFrameToken startCall(String callId) {
        Intrinsics.checkNotNullParameter(callId, "callId");
        if (!(!StringsKt.isBlank(callId))) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        this.started = true;
        this.cameraEnabled = false;
        CallFrameToken token = this.currentFrame;
        CallFrameToken callFrameToken2 = new CallFrameToken(callId, token.generation + 1, VideoEffect.CAMERA);
        this.currentFrame = callFrameToken2;
        return callFrameToken2;
    }

    public final synchronized CallFrameToken setCameraEnabled(boolean enabled) {
        // Only a real change bumps the generation, so setting the same value again keeps
        // outstanding tokens current.
        if (this.cameraEnabled != enabled) {
            CallFrameToken token = this.currentFrame;
            this.currentFrame = CallFrameToken.withGeneration(token, token.generation + 1);
        }
        this.cameraEnabled = enabled;
        return this.currentFrame;
    }
}
