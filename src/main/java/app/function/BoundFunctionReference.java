package app.function;

import app.access.DirectorySync;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * A reference to a function bound to its receiver, as Kotlin compiles `receiver::name`. Kind 2 is
 * DirectorySync::syncDirectory, the inbox's directory fsync.
 */
public final class BoundFunctionReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        File dir = (File) obj;
        Intrinsics.checkNotNullParameter(dir, "p0");
        DirectorySync.syncDirectory(dir);
        return Unit.INSTANCE;
    }
}
