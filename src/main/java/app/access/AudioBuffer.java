/*
 * Holds up to 32000 bytes of audio in memory and offers offset-based read and write that behave
 * like file I/O, plus a close that zero-fills the storage. Read, write and close all synchronize
 * on the instance, so data, size and closed change together. After close, both read and write
 * throw IllegalStateException.
 */
package app.access;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class AudioBuffer implements AutoCloseable {
    /**
     * Fixed capacity. A write that would end past 32000 bytes is rejected, and the array never
     * grows.
     */
    public final byte[] data = new byte[32000];
    public boolean closed;
    /**
     * The high-water mark of written bytes, taken as the furthest end offset of any write rather
     * than a byte count. For example, writing 50 bytes at offset 100 into an empty buffer gives
     * size 150, and bytes 0 to 99 stay zero.
     */
    public int size;

    public AudioBuffer(byte[] initial) {
        Intrinsics.checkNotNullParameter(initial, "initial");
        // Initial content longer than 32000 bytes fails here with IllegalArgumentException.
        write(0, initial.length, initial);
    }

    public final synchronized int read(long offset, int length, byte[] target) {
        int read;
        Intrinsics.checkNotNullParameter(target, "target");
        if (!this.closed) {
            if ((offset < 0) || (length < 0) || (length > target.length)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            // An offset at or past size reads 0 bytes, which signals end of data.
            if (offset >= this.size) {
                read = 0;
            } else {
                int start = (int) offset;
                // Clamps the copy to the bytes that exist. With size 1000, offset 900 and length
                // 256, only 100 bytes are copied and 100 is returned.
                int iMin = Math.min(length, this.size - start);
                read = iMin;
                byte[] source = this.data;
                Intrinsics.checkNotNullParameter(source, "<this>");
                System.arraycopy(source, start, target, 0, iMin);
            }
        } else {
            throw new IllegalStateException("Check failed.".toString());
        }
        return read;
    }

    public final synchronized void write(long offset, int length, byte[] source) {
        Intrinsics.checkNotNullParameter(source, "data");
        if (this.closed) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // Compares length against the remaining capacity, not offset plus length, so a large
        // offset cannot overflow the sum and slip past the check.
        if ((offset < 0) || (length < 0) || (length > source.length) || (offset > this.data.length) || (length > this.data.length - offset)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        byte[] destination = this.data;
        Intrinsics.checkNotNullParameter(destination, "destination");
        System.arraycopy(source, 0, destination, (int) offset, length);
        // Size only grows, so overwriting earlier bytes leaves it unchanged.
        this.size = Math.max(this.size, ((int) offset) + length);
    }

    @Override
    public final synchronized void close() {
        // Clears every byte, not just up to size. A repeated close zeroes the array again.
        ArraysKt.fill(this.data, (byte) 0, 0, this.data.length);
        this.size = 0;
        this.closed = true;
    }
}
