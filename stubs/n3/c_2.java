// Stands in for kotlin.jvm.functions.Function1 (renamed, with its method renamed to j); hands
// on to kotlin-stdlib so these lambdas can go where a Kotlin function is expected.
package n3;

import kotlin.jvm.functions.Function1;

// Raw: function references (o3.g, whose Kotlin base is raw) implement it too.
@SuppressWarnings("rawtypes")
public interface c_2 extends Function1 {
    Object j(Object p1);

    @Override
    default Object invoke(Object p1) {
        return j(p1);
    }
}
