// Stands in for kotlin.jvm.functions.Function4 (renamed, with its method renamed to g); hands
// on to kotlin-stdlib.
package n3;

import kotlin.jvm.functions.Function4;

// Raw: function references (o3.g, whose Kotlin base is raw) implement it too.
@SuppressWarnings("rawtypes")
public interface g extends Function4 {
    Object g(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return g(p1, p2, p3, p4);
    }
}
