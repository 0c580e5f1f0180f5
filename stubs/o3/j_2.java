// Stands in for kotlin.jvm.internal.Lambda (renamed); hands on to kotlin-stdlib.
package o3;

import kotlin.jvm.internal.Lambda;

// Raw, so a lambda can also implement the raw n3 function types.
@SuppressWarnings("rawtypes")
public abstract class j_2 extends Lambda {
    protected j_2(int arity) {
        super(arity);
    }
}
