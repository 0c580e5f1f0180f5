// Stands in for kotlin.jvm.internal.Intrinsics under the name several files use (o3.i_2 is the
// same class under its short name); hands on to kotlin-stdlib.
package internal;

import kotlin.jvm.internal.Intrinsics;

public final class ParamChecks {
    private ParamChecks() {
    }

    public static void checkParameterIsNotNull(String parameter, Object value) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
