// Stands in for a renamed, merged holder of library code; here R8's outlined hash step of a
// Kotlin data class's hashCode for a boolean field, and outlined Compose composer and toString steps.
package B;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

public final class e_2 {
    private e_2() {
    }

    /** (accumulated + Boolean.hashCode(value)) * multiplier */
    public static int d(int accumulated, int multiplier, boolean value) {
        return (accumulated + Boolean.hashCode(value)) * multiplier;
    }

    /** (accumulated + Long.hashCode(value)) * multiplier, the same step for a long field */
    public static int e(long value, int accumulated, int multiplier) {
        return (accumulated + Long.hashCode(value)) * multiplier;
    }

    /** Outlined composer steps: end(isNode), startReplaceableGroup(key), rememberedValue. */
    public static Object f(Composer composer, boolean isNode, int key) {
        composer.end(isNode);
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }

    /** Outlined Updater.set of a layout node's compositeKeyHash (remembered, then applied). */
    public static void m(int hash, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, block);
    }

    /** Outlined layout start: the materialized modifier's content, then the content's group. */
    public static void n(int changed, ComposableLambdaImpl content, SkippableUpdater updater, Composer composer, int key) {
        content.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    /** Outlined layout end: four end(isNode) calls with the given flags. */
    public static void r(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
        composer.end(fourth);
    }

    /** Outlined end of a data class's toString: appends value and suffix, returns the text. */
    public static String k(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
