/*
 * Decides whether a frame or call may proceed right now. The relay must be active for the token,
 * the relay's session counter must be unchanged since this check was created, and ChatService must
 * allow the call for the contact. When a frame is given, its token must also still be current and
 * relayable, and it must be at most 1200 ms old. With a null frame, the first three checks alone
 * decide.
 */
package app.access;

import android.content.Context;
import android.os.SystemClock;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FrameRecencyCheck extends Lambda implements Function0 {
    public final Context context;
    public final OutgoingVideoFrame frame;
    /**
     * A snapshot of CallRelay.sessionCounter. Any later change makes the check return false.
     */
    public final long session;
    public final CallMediaToken token;
    public final String contactId;

    public FrameRecencyCheck(CallMediaToken callMediaToken, long session, Context context, String contactId, OutgoingVideoFrame outgoingVideoFrame) {
        super(0);
        this.token = callMediaToken;
        this.session = session;
        this.context = context;
        this.contactId = contactId;
        this.frame = outgoingVideoFrame;
    }

    @Override
    public final Object invoke() {
        CallRelay callRelay = CallRelay.INSTANCE;
        boolean relayActive = CallRelay.isRelayActive(this.token);
        boolean allowed = false;
        if (relayActive && CallRelay.sessionCounter == this.session) {
            ChatService callManager = ChatService.INSTANCE;
            Context context = this.context;
            String str = this.contactId;
            ActiveCallSession activeCall = ChatService.activeCall;
            // The capture authorization argument is false when there is no active call.
            if (ChatService.isCallAllowed(context, str, activeCall != null && activeCall.isCaptureAuthorized)) {
                OutgoingVideoFrame outgoingVideoFrame = this.frame;
                if (outgoingVideoFrame != null) {
                    CallFrameGate gate = CallRelay.sessionState;
                    boolean recent;
                    // Both token checks and the age calculation run while holding the gate's
                    // monitor.
                    synchronized (gate) {
                        if (gate.isCurrent(outgoingVideoFrame.token) && CallRelay.canRelay(outgoingVideoFrame.token)) {
                            // Uses elapsedRealtime, a monotonic clock, so capturedAt must come
                            // from the same clock for the age to mean anything.
                            long age = SystemClock.elapsedRealtime() - outgoingVideoFrame.capturedAt;
                            // Accepts ages from 0 to 1200 ms inclusive, and a negative age fails.
                            // For example, a frame captured at 10000 passes at 11200 (age 1200)
                            // and fails at 11201.
                            recent = 0 <= age && age < 1201;
                        } else {
                            recent = false;
                        }
                    }
                    if (recent) {
                        allowed = true;
                    }
                } else {
                    // With no frame, there is no freshness requirement.
                    allowed = true;
                }
            }
        }
        return Boolean.valueOf(allowed);
    }
}
