/*
 * Runs as the body of a DisposableEffect that sets up camera capture for a call and returns the
 * object that later tears it down. It first reports false through a callback held in stateHolder.
 * Next it registers a frame lifecycle observer and schedules a CallCameraBindTask for when the
 * ProcessCameraProvider future completes. The same AtomicBoolean, provider and camera holders,
 * observer and effects processor go to both the bind task and the returned CameraUnbindEffect.
 * These shared objects are the only link between setup and disposal.
 */
package app.access;

import kotlin.jvm.internal.Ref;
import androidx.camera.lifecycle.ProcessCameraProvider;
import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import app.work.WorkManager;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioSessionEffectLambda extends Lambda implements Function1 {
    public final Context context;
    public final LifecycleOwner lifecycle;
    /**
     * Holds a Function1 callback, not a plain value. It is cast to MutableState when passed on.
     */
    public final State stateHolder;
    public final boolean frontCamera;
    public final CallFrameToken frameToken;
    public final VideoEffect effects;
    public final ExecutorService executor;
    public final boolean analysisEnabled;
    public final FamilyFaceRecord faceRecord;
    public final MutableState imageState;
    public final State analysisState;
    public final MutableState cameraState;

    public AudioSessionEffectLambda(Context context, LifecycleOwner lifecycle, MutableState stateHolder, boolean frontCamera, CallFrameToken frameToken, VideoEffect effects, ExecutorService executor, boolean analysisEnabled, FamilyFaceRecord faceRecord, MutableState imageState, MutableState analysisState, MutableState cameraState) {
        super(1);
        this.context = context;
        this.lifecycle = lifecycle;
        this.stateHolder = stateHolder;
        this.frontCamera = frontCamera;
        this.frameToken = frameToken;
        this.effects = effects;
        this.executor = executor;
        this.analysisEnabled = analysisEnabled;
        this.faceRecord = faceRecord;
        this.imageState = imageState;
        this.analysisState = analysisState;
        this.cameraState = cameraState;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "$this$DisposableEffect");
        ((Function1) this.stateHolder.getValue()).invoke(Boolean.FALSE);
        // Starts as true. The bind task and the disposal object both receive this one instance, so
        // each sees the other's changes.
        final AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        // These holders start empty and are shared with the bind task and the disposal object, so
        // whatever the bind step stores is what disposal reads.
        final Ref.ObjectRef providerRef = new Ref.ObjectRef();
        final Ref.ObjectRef cameraRef = new Ref.ObjectRef();
        Context applicationContext = this.context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Built from the application context. One processor instance is handed to both the bind
        // task and the disposal object.
        final CallEffectsProcessor callEffectsProcessor = new CallEffectsProcessor(applicationContext);
        ProcessCameraProvider instance = ProcessCameraProvider.sAppInstance;
        // Obtaining the provider is asynchronous, so binding can only happen in the listener added
        // below.
        final ListenableFuture providerFuture = ProcessCameraProvider.getInstance(this.context);
        final FrameLifecycleObserver frameLifecycleObserver = new FrameLifecycleObserver(this.frontCamera, this.frameToken, this.effects);
        // The observer is added before binding is scheduled. It is also passed to the disposal
        // object.
        this.lifecycle.getLifecycle().addObserver(frameLifecycleObserver);
        // The bind task runs on the executor returned by WorkManager.mainExecutor once the
        // provider future completes.
        providerFuture.addListener(new CallCameraBindTask(atomicBoolean, this.context, providerFuture, providerRef, cameraRef, this.executor, this.lifecycle, this.analysisEnabled, this.frontCamera, this.frameToken, callEffectsProcessor, this.effects, this.faceRecord, this.imageState, (MutableState) this.analysisState, this.cameraState, (MutableState) this.stateHolder), WorkManager.mainExecutor(this.context));
        // This becomes the DisposableEffect's dispose result, so it must receive the same flag,
        // holders, observer and processor created above.
        return new CameraUnbindEffect(atomicBoolean, this.lifecycle, frameLifecycleObserver, this.frontCamera, this.frameToken, cameraRef, this.executor, (MutableState) this.stateHolder, providerRef, callEffectsProcessor);
    }
}
