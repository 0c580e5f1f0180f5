// Part of the Compose stand-in: what DisposableEffect and LaunchedEffect remember. The effect
// starts when it enters the composition and ends when its keys change or it leaves.
package host;

import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Effects {
    private Effects() {
    }

    /** Remembers effect under keys at the composer's position, replacing one with other keys. */
    static void remember(m0.p_2 composer, Keyed effect) {
        Object previous = composer.P();
        if (previous instanceof Keyed && previous.getClass() == effect.getClass()
                && Arrays.equals(((Keyed) previous).keys, effect.keys)) {
            return;
        }
        composer.l0(effect);
    }

    abstract static class Keyed implements Remembered {
        final Object[] keys;

        Keyed(Object[] keys) {
            this.keys = keys;
        }
    }

    /** DisposableEffect: effect runs on entering; what it returns is disposed on leaving. */
    public static void disposable(m0.p_2 composer, Object[] keys, Function1 effect) {
        remember(composer, new Keyed(keys) {
            private m0.D_2 result;

            @Override
            public void onRemembered() {
                result = (m0.D_2) effect.invoke(m0.E_2.a);
            }

            @Override
            public void onForgotten() {
                if (result != null) {
                    result.a();
                    result = null;
                }
            }
        });
    }

    /** LaunchedEffect: block runs as a coroutine on the main thread, cancelled on leaving. */
    public static void launched(m0.p_2 composer, Object[] keys, Function2 block) {
        C3.e_2 scope = new C3.e_2(composer.composition.coroutineContext);
        remember(composer, new Keyed(keys) {
            private Job job;

            @Override
            public void onRemembered() {
                job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (coroutine, continuation) -> block.invoke(new C3.e_2(coroutine.getCoroutineContext()), continuation));
            }

            @Override
            public void onForgotten() {
                if (job != null) {
                    job.cancel(null);
                }
            }
        });
    }
}
