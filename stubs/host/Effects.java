// Part of the Compose stand-in: what DisposableEffect and LaunchedEffect remember. The effect
// starts when it enters the composition and ends when its keys change or it leaves.
package host;

import java.util.Arrays;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ContextScope;

public final class Effects {
    private Effects() {
    }

    /** Remembers effect under keys at the composer's position, replacing one with other keys. */
    static void remember(Composer composer, Keyed effect) {
        Object previous = composer.rememberedValue();
        if (previous instanceof Keyed && previous.getClass() == effect.getClass()
                && Arrays.equals(((Keyed) previous).keys, effect.keys)) {
            return;
        }
        composer.updateRememberedValue(effect);
    }

    abstract static class Keyed implements Remembered {
        final Object[] keys;

        Keyed(Object[] keys) {
            this.keys = keys;
        }
    }

    /** DisposableEffect: effect runs on entering; what it returns is disposed on leaving. */
    public static void disposable(Composer composer, Object[] keys, Function1 effect) {
        remember(composer, new Keyed(keys) {
            private DisposableEffectResult result;

            @Override
            public void onRemembered() {
                result = (DisposableEffectResult) effect.invoke(DisposableEffectScope.INSTANCE);
            }

            @Override
            public void onForgotten() {
                if (result != null) {
                    result.dispose();
                    result = null;
                }
            }
        });
    }

    /** LaunchedEffect: block runs as a coroutine on the main thread, cancelled on leaving. */
    public static void launched(Composer composer, Object[] keys, Function2 block) {
        ContextScope scope = new ContextScope(composer.composition.coroutineContext);
        remember(composer, new Keyed(keys) {
            private Job job;

            @Override
            public void onRemembered() {
                job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (coroutine, continuation) -> block.invoke(new ContextScope(coroutine.getCoroutineContext()), continuation));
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
