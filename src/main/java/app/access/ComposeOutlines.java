package app.access;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

/** The composer steps R8 outlined from the app's composables. */
public final class ComposeOutlines {
    private ComposeOutlines() {
    }

    /** Outlined composer steps: end(isNode), startReplaceableGroup(key), rememberedValue. */
    public static Object endThenRemembered(Composer composer, boolean isNode, int key) {
        composer.end(isNode);
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }

    /** Outlined Updater.set of a layout node's compositeKeyHash (remembered, then applied). */
    public static void updateAndApply(int hash, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, block);
    }

    /** Outlined layout start: the materialized modifier's content, then the content's group. */
    public static void invokeThenStartGroup(int changed, ComposableLambdaImpl content, SkippableUpdater updater, Composer composer, int key) {
        content.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    /** Outlined layout end: four end(isNode) calls with the given flags. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
        composer.end(fourth);
    }
}
