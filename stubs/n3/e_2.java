// Stands in for kotlin.jvm.functions.Function2 (renamed, with its method renamed to i); hands
// on to kotlin-stdlib.
package n3;

import kotlin.jvm.functions.Function2;

// Raw: function references (o3.g, whose Kotlin base is raw) implement it too.
@SuppressWarnings("rawtypes")
public interface e_2 extends Function2 {
    Object i(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return i(p1, p2);
    }
}
