package N;

import app.access.SpoolStore;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;

/** Sort keys selected by kind: 1 is a spooled envelope file's sequence number. */
public final class a_2 extends o3.j_2 implements n3.c_2 {
    public final int kind;
    public final Object owner;

    public a_2(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object j(Object obj) {
        File file = (File) obj;
        Intrinsics.checkNotNullParameter(file, "it");
        try {
            return SpoolStore.parseEnvelopeName(file.getName()).R;
        } catch (IOException e) {
            // The names were checked when listed; one that fails here goes up unchanged.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
