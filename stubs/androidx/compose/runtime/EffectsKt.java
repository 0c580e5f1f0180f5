// Stands in for androidx.compose.runtime's EffectsKt: the effects and the composition's coroutine
// scope, over the host's composer.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.ContextScope;

public final class EffectsKt {
    private EffectsKt() {
    }

    /** DisposableEffect(key1, key2, effect). */
    public static void DisposableEffect(Object key1, Object key2, Function1 effect, Composer composer) {
        host.Effects.disposable(composer, new Object[] {key1, key2}, effect);
    }

    /** DisposableEffect(key1, effect). */
    public static void DisposableEffect(Object key1, Function1 effect, Composer composer) {
        host.Effects.disposable(composer, new Object[] {key1}, effect);
    }

    /** LaunchedEffect(key1, block). */
    public static void LaunchedEffect(Object key1, Composer composer, Function2 block) {
        host.Effects.launched(composer, new Object[] {key1}, block);
    }

    /** SideEffect: effect runs after each pass is applied. */
    public static void SideEffect(Function0 effect, Composer composer) {
        composer.sideEffect(effect);
    }

    /** createCompositionCoroutineScope: main thread, a job of its own under the composition's. */
    public static ContextScope createCompositionCoroutineScope(Composer composer) {
        kotlin.coroutines.CoroutineContext context = composer.composition.coroutineContext;
        return new ContextScope(context.plus(JobKt.Job(JobKt.getJob(context))));
    }
}
