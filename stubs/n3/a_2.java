// Stands in for kotlin.jvm.functions.Function0 (renamed); hands on to kotlin-stdlib.
package n3;

import kotlin.jvm.functions.Function0;

// Raw: function references (o3.g, whose Kotlin base is raw) implement it too.
@SuppressWarnings("rawtypes")
public interface a_2 extends Function0, callbacks.Condition {
}
