// Stands in for kotlin.io's File.readBytes under WorkManager's name; hands on to kotlin-stdlib.
package app.device;

import java.io.File;

import kotlin.io.FilesKt;

public final class NoticeState {
    private NoticeState() {
    }

    public static byte[] readAll(File file) {
        return FilesKt.readBytes(file);
    }
}
