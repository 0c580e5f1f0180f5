package app.access;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * What the call screen shows beside the call itself: the peer's latest video frame, which camera
 * films the user, and the voice profile (0 natural, 1 lower, 2 higher). Snapshot state, so frames
 * arriving on the relay's thread redraw the screen.
 */
public final class CallMedia {
    public static final MutableState remoteFrame = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public static final MutableState frontCamera = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    public static final MutableState voiceProfile = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());

    private CallMedia() {
    }
}
