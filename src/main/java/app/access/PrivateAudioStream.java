/*
 * Exposes in-memory audio as a ParcelFileDescriptor created by
 * StorageManager.openProxyFileDescriptor. The descriptor's callbacks run on a dedicated
 * HandlerThread and read and write audioBuffer. snapshot copies the bytes written so far. close
 * releases the descriptor, wipes the buffer and stops the thread, and it does this only once.
 */
package app.access;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.ParcelFileDescriptor;
import android.os.storage.StorageManager;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Arrays;

public final class PrivateAudioStream implements AutoCloseable {
    public final AudioBuffer audioBuffer;
    public boolean closed;
    public final ParcelFileDescriptor descriptor;
    public final HandlerThread thread;

    public PrivateAudioStream(Context context, byte[] initial) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(initial, "initial");
        this.audioBuffer = new AudioBuffer(initial);
        HandlerThread handlerThread = new HandlerThread("ghost-private-audio");
        // The thread must be running before its Looper can back the Handler below.
        handlerThread.start();
        this.thread = handlerThread;
        ParcelFileDescriptor parcelFileDescriptor;
        try {
            // Opened read-write, so users of the descriptor can both read and write through the
            // callback.
            parcelFileDescriptor = context.getSystemService(StorageManager.class).openProxyFileDescriptor(ParcelFileDescriptor.MODE_READ_WRITE, new PrivateAudioCallback(this), new Handler(handlerThread.getLooper()));
            Intrinsics.checkNotNull(parcelFileDescriptor);
        } catch (Exception e) {
            // If opening fails, the buffer is wiped and the thread stopped before the exception
            // propagates, so neither outlives the failed constructor.
            this.audioBuffer.close();
            handlerThread.quitSafely();
            throw e;
        }
        this.descriptor = parcelFileDescriptor;
    }

    public final byte[] snapshot() {
        AudioBuffer audioBuffer = this.audioBuffer;
        byte[] copy;
        synchronized (audioBuffer) {
            if (!audioBuffer.closed) {
                // Copies only up to the high-water mark, so a buffer with size 150 yields exactly
                // 150 bytes.
                copy = Arrays.copyOf(audioBuffer.data, audioBuffer.size);
                Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
            } else {
                throw new IllegalStateException("Check failed.".toString());
            }
        }
        return copy;
    }

    @Override
    public final synchronized void close() {
        // A second close returns without doing anything.
        if (!this.closed) {
            this.closed = true;
            try {
                this.descriptor.close();
            } catch (Throwable th) {
                // A failure while closing the descriptor is captured and dropped, so the buffer
                // wipe and thread shutdown still run.
                ResultKt.createFailure(th);
            }
            this.audioBuffer.close();
            this.thread.quitSafely();
        }
    }
}
