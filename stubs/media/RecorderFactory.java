// Stands in for the shrinker's outline of Android's MediaRecorder(Context) constructor (API 31),
// under the name ToggleRecordingAction uses.
package media;

import android.content.Context;
import android.media.MediaRecorder;

public final class RecorderFactory {
    private RecorderFactory() {
    }

    public static MediaRecorder create(Context context) {
        return new MediaRecorder(context);
    }
}
