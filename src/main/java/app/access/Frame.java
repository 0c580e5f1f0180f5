/*
 * Holds a raw byte buffer together with its width and height, with value-style equals, hashCode
 * and toString. The class itself does not check that the buffer length matches the dimensions.
 */
package app.access;

import app.text.HashOutlines;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class Frame {
    public final byte[] data;
    public final int width;
    public final int height;

    public Frame(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Frame)) {
            return false;
        }
        Frame frame = (Frame) obj;
        if (!Intrinsics.areEqual(this.data, frame.data) || this.width != frame.width || this.height != frame.height) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is based on the array's contents through Arrays.hashCode, then mixes in width
        // and adds height last.
        return Integer.hashCode(this.height) + HashOutlines.hashInt(this.width, Arrays.hashCode(this.data) * 31, 31);
    }

    public final String toString() {
        // Arrays.toString lists every byte, so the string grows with the size of the buffer.
        String byteArrays = Arrays.toString(this.data);
        return "Frame(data=" + byteArrays + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
