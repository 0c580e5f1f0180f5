package app.access;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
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
    public final ProcessCameraProvider[] boundProvider;
    public final Boolean[] boundLens;
    public final ExecutorService executor;
    public final LifecycleOwner lifecycleOwner;
    public final Function3 localizer;
    public final MutableState useFrontCamera;
    public final MutableState handled;
    public final Function1 onScanned;
    public final MutableState cameraError;

    public PreviewReadyLambda(Executor mainExecutor, AtomicBoolean disposed, ProcessCameraProvider[] boundProvider, Boolean[] boundLens, ExecutorService executor, LifecycleOwner lifecycleOwner, Function3 localizer, MutableState useFrontCamera, MutableState handled, Function1 onScanned, MutableState cameraError) {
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
        PreviewView view = (PreviewView) obj;
        Intrinsics.checkNotNullParameter(view, "previewView");
        ProcessCameraProvider defaultProvider = ProcessCameraProvider.sAppInstance;
        Context context = view.getContext();
        Intrinsics.checkNotNull(context);
        // The context comes from the view itself, not from a captured field.
        ListenableFuture providerFuture = ProcessCameraProvider.getInstance(context);
        // The task runs on mainExecutor. The boundProvider and boundLens arrays are passed by
        // reference, so every task from this lambda sees what earlier tasks bound and skips an
        // unchanged rebind.
        providerFuture.addListener(new CameraBindTask(this.disposed, providerFuture, this.boundProvider, this.boundLens, this.executor, this.lifecycleOwner, this.localizer, this.useFrontCamera, view, this.handled, this.mainExecutor, this.onScanned, this.cameraError), this.mainExecutor);
        return Unit.INSTANCE;
    }
}
