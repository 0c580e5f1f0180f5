// Stands in for kotlin.jvm.functions.Function3 (renamed, with its method renamed to h); hands
// on to kotlin-stdlib.
package n3;

import kotlin.jvm.functions.Function3;

// Raw: function references (o3.g, whose Kotlin base is raw) implement it too.
@SuppressWarnings("rawtypes")
public interface f_2 extends Function3 {
    Object h(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return h(p1, p2, p3);
    }
}
