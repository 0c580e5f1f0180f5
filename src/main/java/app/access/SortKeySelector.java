package app.access;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.io.IOException;

/** Sort keys selected by kind: 1 is a spooled envelope file's sequence number. */
public final class SortKeySelector extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;

    public SortKeySelector(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        File file = (File) obj;
        Intrinsics.checkNotNullParameter(file, "it");
        try {
            return SpoolStore.parseEnvelopeName(file.getName()).getFirst();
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
