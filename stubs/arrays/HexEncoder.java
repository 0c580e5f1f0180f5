// Stands in for kotlin's ArraysKt.joinToString over a byte array with no separator (renamed);
// hands on to kotlin-stdlib.
package arrays;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class HexEncoder {
    private HexEncoder() {
    }

    public static String toHex(byte[] bytes, Function1<? super Byte, ? extends CharSequence> transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
