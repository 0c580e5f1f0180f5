/*
 * Flushes a directory to storage. It opens the directory's path, confirms with fstat that the
 * descriptor really is a directory, and then calls fsync on it. Failures surface as IOException,
 * rethrown unchecked through sneakyThrow. The descriptor holder is closed on both the success and
 * the failure path.
 */
package app.access;

import android.os.Build;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;

public final class DirectorySync {
    public static final DirectorySync INSTANCE = new DirectorySync();

    public static void syncDirectory(File file) {
        try {
            Intrinsics.checkNotNullParameter(file, "dir");
            // O_CLOEXEC is added only on API 27 and later. O_NOFOLLOW makes the open fail if the
            // last path component is a symbolic link, and O_NONBLOCK keeps the open from blocking.
            int flags = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 ? OsConstants.O_CLOEXEC : 0)
                    | (OsConstants.O_RDONLY | OsConstants.O_NOFOLLOW | OsConstants.O_NONBLOCK);
            PrivateDirectory directory = new PrivateDirectory(file, flags);
            FileDescriptor descriptor = directory.descriptor;
            try {
                try {
                    // Anything that is not a directory fails here, before fsync runs.
                    if (!OsConstants.S_ISDIR(Os.fstat(descriptor).st_mode)) {
                        throw new IOException("Private storage directory unavailable");
                    }
                    Os.fsync(descriptor);
                } catch (ErrnoException syncError) {
                    throw new IOException("Private storage directory sync failed", syncError);
                }
            } catch (Throwable error) {
                // closeFinally closes the holder and attaches any close failure as suppressed to
                // the original error. The original error is then rethrown.
                CloseableKt.closeFinally(directory, error);
                throw error;
            }
            CloseableKt.closeFinally(directory, null);
        } catch (Throwable thrown) {
            // Lets the checked IOException leave a method that declares no checked exceptions,
            // unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
