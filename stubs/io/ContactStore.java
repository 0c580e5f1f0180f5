// Stands in for kotlin's ByteStreamsKt.readBytes (renamed); hands on to kotlin-stdlib.
package io;

import java.io.InputStream;

import kotlin.io.ByteStreamsKt;

public final class ContactStore {
    private ContactStore() {
    }

    public static byte[] readAllBytes(InputStream input) {
        return ByteStreamsKt.readBytes(input);
    }
}
