package app.access;

/**
 * What the call screen shows beside the call itself: the peer's latest video frame, which camera
 * films the user, and the voice profile (0 natural, 1 lower, 2 higher). Snapshot state, so frames
 * arriving on the relay's thread redraw the screen.
 */
public final class CallMedia {
    public static final m0.T_2 remoteFrame = m0.q_2.J(null, m0.O_2.V);
    public static final m0.T_2 frontCamera = m0.q_2.J(Boolean.TRUE, m0.O_2.V);
    public static final m0.T_2 voiceProfile = m0.q_2.J(0, m0.O_2.V);

    private CallMedia() {
    }
}
