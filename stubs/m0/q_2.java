// Stands in for the Compose runtime's top-level functions R8 merged into one class (SnapshotState,
// Updater, Composables, Effects, RecomposeScopeImpl): mutableStateOf, Updater.set, the effects
// and the composition's coroutine scope, over the composer p_2.
package m0;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobKt;

public final class q_2 {
    private q_2() {
    }

    /** mutableStateOf(value, policy); the only policy used is structural equality. */
    public static T_2 J(Object value, O_2 policy) {
        return new host.SnapshotState(value);
    }

    /** Updater.set: keeps value in a slot and sets it on the current node. */
    public static void R(Object value, p_2 composer, T0.h_2 block) {
        Object previous = composer.P();
        if (!Objects.equals(previous, value)) {
            composer.l0(value);
        }
        composer.apply(value, block);
    }

    /** invalidApplier: a node was emitted where no applier takes one. */
    public static void F() {
        throw new IllegalStateException("Invalid applier");
    }

    /** currentCompositeKeyHash. */
    public static int D(p_2 composer) {
        return composer.P;
    }

    /** updateChangedFlags: the flags a restarted composable is called with. */
    public static int S(int flags) {
        return flags;
    }

    /** DisposableEffect(key1, key2, effect). */
    public static void c(Object key1, Object key2, Function1 effect, p_2 composer) {
        host.Effects.disposable(composer, new Object[] {key1, key2}, effect);
    }

    /** DisposableEffect(key1, effect). */
    public static void d(Object key1, Function1 effect, p_2 composer) {
        host.Effects.disposable(composer, new Object[] {key1}, effect);
    }

    /** LaunchedEffect(key1, block). */
    public static void f(Object key1, p_2 composer, Function2 block) {
        host.Effects.launched(composer, new Object[] {key1}, block);
    }

    /** SideEffect: effect runs after each pass is applied. */
    public static void g(Function0 effect, p_2 composer) {
        composer.sideEffect(effect);
    }

    /** createCompositionCoroutineScope: main thread, a job of its own under the composition's. */
    public static C3.e_2 y(p_2 composer) {
        kotlin.coroutines.CoroutineContext context = composer.composition.coroutineContext;
        return new C3.e_2(context.plus(JobKt.Job(JobKt.getJob(context))));
    }
}
