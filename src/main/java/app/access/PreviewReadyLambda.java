package app.access;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/** Starts binding the camera once the preview view is available. */
public final class PreviewReadyLambda extends Lambda implements Function1 {
    public final Executor mainExecutor;
    public final AtomicBoolean disposed;
    public final O.f_2[] boundProvider;
    public final Boolean[] boundLens;
    public final ExecutorService executor;
    public final androidx.lifecycle.t_2 lifecycleOwner;
    public final Function3 localizer;
    public final MutableState useFrontCamera;
    public final MutableState handled;
    public final Function1 onScanned;
    public final MutableState cameraError;

    public PreviewReadyLambda(Executor mainExecutor, AtomicBoolean disposed, O.f_2[] boundProvider, Boolean[] boundLens, ExecutorService executor, androidx.lifecycle.t_2 lifecycleOwner, Function3 localizer, MutableState useFrontCamera, MutableState handled, Function1 onScanned, MutableState cameraError) {
        super(1);
        this.mainExecutor = mainExecutor;
        this.disposed = disposed;
        this.boundProvider = boundProvider;
        this.boundLens = boundLens;
        this.executor = executor;
        this.lifecycleOwner = lifecycleOwner;
        this.localizer = localizer;
        this.useFrontCamera = useFrontCamera;
        this.handled = handled;
        this.onScanned = onScanned;
        this.cameraError = cameraError;
    }

    @Override
    public final Object invoke(Object obj) {
        P.k_2 view = (P.k_2) obj;
        Intrinsics.checkNotNullParameter(view, "previewView");
        O.f_2 defaultProvider = O.f_2.g;
        Context context = view.getContext();
        Intrinsics.checkNotNull(context);
        // The context comes from the view itself, not from a captured field.
        E.b_2 providerFuture = M0.c_2.v(context);
        // The task runs on mainExecutor. The boundProvider and boundLens arrays are passed by
        // reference, so every task from this lambda sees what earlier tasks bound and skips an
        // unchanged rebind.
        providerFuture.a(new CameraBindTask(this.disposed, providerFuture, this.boundProvider, this.boundLens, this.executor, this.lifecycleOwner, this.localizer, this.useFrontCamera, view, this.handled, this.mainExecutor, this.onScanned, this.cameraError), this.mainExecutor);
        return Unit.INSTANCE;
    }
}
