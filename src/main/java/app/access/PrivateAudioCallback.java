/*
 * Backs a proxy file descriptor with the AudioBuffer of a PrivateAudioStream. Size, read and write
 * requests map onto that buffer. Buffer failures become ErrnoException, with EBADF for reads and
 * ENOSPC for writes. Fsync and release do nothing.
 */
package app.access;

import android.os.ProxyFileDescriptorCallback;
import android.system.ErrnoException;
import android.system.OsConstants;
import kotlin.jvm.internal.Intrinsics;

public final class PrivateAudioCallback extends ProxyFileDescriptorCallback {
    public final PrivateAudioStream buffer;

    public PrivateAudioCallback(PrivateAudioStream privateAudioStream) {
        this.buffer = privateAudioStream;
    }

    @Override
    public final void onFsync() {
    }

    @Override
    public final long onGetSize() {
        AudioBuffer audioBuffer = this.buffer.audioBuffer;
        long audioBufferSizeLocked;
        // Reads size under the buffer's monitor, the same lock read and write hold, so it never
        // sees a write half-applied. A closed buffer throws IllegalStateException.
        synchronized (audioBuffer) {
            if (!audioBuffer.closed) {
                audioBufferSizeLocked = (long) audioBuffer.size;
            } else {
                throw new IllegalStateException("Check failed.".toString());
            }
        }
        return audioBufferSizeLocked;
    }

    @Override
    public final int onRead(long offset, int size, byte[] data) throws ErrnoException {
        int read;
        Intrinsics.checkNotNullParameter(data, "data");
        try {
            read = this.buffer.audioBuffer.read(offset, size, data);
        } catch (Exception e) {
            // Any failure, such as a closed buffer or out-of-range arguments, is reported to the
            // reader as EBADF.
            throw new ErrnoException("private-audio-read", OsConstants.EBADF);
        }
        return read;
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final int onWrite(long offset, int size, byte[] data) throws ErrnoException {
        Intrinsics.checkNotNullParameter(data, "data");
        try {
            this.buffer.audioBuffer.write(offset, size, data);
            // Reports the full requested size, because the buffer write either copies everything
            // or throws.
            return size;
        } catch (Exception e) {
            // For example, a write that would end beyond 32000 bytes is reported as ENOSPC.
            throw new ErrnoException("private-audio-write", OsConstants.ENOSPC);
        }
    }
}
