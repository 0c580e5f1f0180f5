// Stands in for kotlin.collections.ArraysKt (renamed); hands on to kotlin-stdlib.
package b3;

import kotlin.collections.ArraysKt;

public final class l_2 {
    private l_2() {
    }

    /** fill(0): wipes the bytes. */
    public static void Q(byte[] bytes) {
        ArraysKt.fill(bytes, (byte) 0, 0, bytes.length);
    }
}
