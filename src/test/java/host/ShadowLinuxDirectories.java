/*
 * Serves read-only opens itself and passes every other access mode to ShadowLinux. A read-only
 * open of any existing path, file or directory, makes a new FileDescriptor that is only a key:
 * CHANNELS maps it to a real host FileChannel, and PATHS maps it to the path as given. fstat,
 * fsync and close look the descriptor up in both maps and hand unknown descriptors on to
 * ShadowLinux or to the descriptor itself, so these calls reach the channel only between open and
 * the close that removes both entries.
 */
package host;

import android.system.ErrnoException;
import android.system.OsConstants;
import android.system.StructStat;

import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLinux;

/**
 * The host's part of the phone's Os calls that Robolectric's ShadowLinux leaves out: a read-only
 * open of a directory (ShadowLinux opens through RandomAccessFile, which refuses directories),
 * fstat and fsync of that descriptor, and its close. This is how the app fsyncs a directory
 * (DirectorySync); here the fsync is a real one on the host's file.
 */
@Implements(className = "libcore.io.Linux", minSdk = 26, isInAndroidSdk = false)
public class ShadowLinuxDirectories extends ShadowLinux {
    /**
     * Static, so shared by all threads and tests in the process; keys match by identity, since
     * FileDescriptor does not override equals.
     */
    private static final Map<FileDescriptor, FileChannel> CHANNELS = new ConcurrentHashMap<>();
    private static final Map<FileDescriptor, String> PATHS = new ConcurrentHashMap<>();

    @Implementation
    @Override
    protected FileDescriptor open(String path, int flags, int mode) throws ErrnoException {
        // For example, O_WRONLY|O_CREAT masks to O_WRONLY, which is not O_RDONLY, so ShadowLinux
        // opens it.
        if ((flags & OsConstants.O_ACCMODE) != OsConstants.O_RDONLY) {
            return super.open(path, flags, mode);
        }
        Path file = Paths.get(path);
        // As with Linux open, O_NOFOLLOW on a symbolic link fails with ELOOP.
        if ((flags & OsConstants.O_NOFOLLOW) != 0 && Files.isSymbolicLink(file)) {
            throw new ErrnoException("open", OsConstants.ELOOP);
        }
        // Without O_NOFOLLOW, a dangling link passes this check, then fails in FileChannel.open
        // and reaches the ENOENT below.
        if (!Files.exists(file, LinkOption.NOFOLLOW_LINKS)) {
            throw new ErrnoException("open", OsConstants.ENOENT);
        }
        try {
            FileChannel channel = FileChannel.open(file, StandardOpenOption.READ);
            // This descriptor is never opened itself, so it stays invalid; fstat, fsync and close
            // act on the file only by finding it in the maps.
            FileDescriptor descriptor = new FileDescriptor();
            CHANNELS.put(descriptor, channel);
            PATHS.put(descriptor, path);
            return descriptor;
        } catch (NoSuchFileException e) {
            throw new ErrnoException("open", OsConstants.ENOENT);
        } catch (IOException e) {
            throw new ErrnoException("open", OsConstants.EIO);
        }
    }

    @Implementation
    @Override
    protected StructStat fstat(FileDescriptor descriptor) throws ErrnoException {
        String path = PATHS.get(descriptor);
        // The file is stat'd again by name, so the result reflects what the path names now.
        return path == null ? super.fstat(descriptor) : stat(path);
    }

    @Implementation
    protected void fsync(FileDescriptor descriptor) throws ErrnoException {
        FileChannel channel = CHANNELS.get(descriptor);
        try {
            // This descriptor did not come from the open above; an invalid one makes sync throw
            // SyncFailedException, an IOException, which becomes EIO.
            if (channel == null) {
                descriptor.sync();
            } else {
                // true also forces the file's metadata, not only its data.
                channel.force(true);
            }
        } catch (IOException e) {
            throw new ErrnoException("fsync", OsConstants.EIO);
        }
    }

    @Implementation
    protected void close(FileDescriptor descriptor) throws ErrnoException {
        // Both entries go before the channel is closed, so a failed close still leaves the
        // descriptor unknown.
        FileChannel channel = CHANNELS.remove(descriptor);
        PATHS.remove(descriptor);
        // Descriptors opened elsewhere keep Robolectric's own handling (none).
        if (channel == null) {
            return;
        }
        try {
            channel.close();
        } catch (IOException e) {
            throw new ErrnoException("close", OsConstants.EIO);
        }
    }
}
