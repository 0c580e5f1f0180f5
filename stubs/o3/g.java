// Stands in for kotlin.jvm.internal.FunctionReferenceImpl (renamed); hands on to kotlin-stdlib.
package o3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class g extends FunctionReferenceImpl {
    public g(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public g(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
