package app.access;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DisposableEffect body that starts camera binding and returns CameraUnbindEffect, which receives
 * the same flag, observer, camera holder and processor so it can reach what is set up here.
 */
public final class AudioSessionEffectLambda extends Lambda implements Function1 {
    public final Context context;
    public final androidx.lifecycle.t_2 lifecycle;
    public final m0.M0_2 stateHolder;
    public final boolean frontCamera;
    public final CallFrameToken frameToken;
    public final VideoEffect effects;
    public final ExecutorService executor;
    public final boolean analysisEnabled;
    public final FamilyFaceRecord faceRecord;
    public final m0.T_2 imageState;
    public final m0.M0_2 analysisState;
    public final m0.T_2 cameraState;

    public AudioSessionEffectLambda(Context context, androidx.lifecycle.t_2 lifecycle, m0.T_2 stateHolder, boolean frontCamera, CallFrameToken frameToken, VideoEffect effects, ExecutorService executor, boolean analysisEnabled, FamilyFaceRecord faceRecord, m0.T_2 imageState, m0.T_2 analysisState, m0.T_2 cameraState) {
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
        Intrinsics.checkNotNullParameter((m0.E_2) obj, "$this$DisposableEffect");
        ((Function1) this.stateHolder.getValue()).invoke(Boolean.FALSE);
        // The same flag object goes to both the bind task and the returned effect.
        final AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        // These holder objects are shared by the bind task and the returned effect.
        final o3.s_2 providerRef = new o3.s_2();
        final o3.s_2 cameraRef = new o3.s_2();
        // The application context keeps the processor from holding the caller's context.
        Context applicationContext = this.context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        final CallEffectsProcessor callEffectsProcessor = new CallEffectsProcessor(applicationContext);
        O.f_2 instance = O.f_2.g;
        final E.b_2 providerFuture = M0.c_2.v(this.context);
        final FrameLifecycleObserver frameLifecycleObserver = new FrameLifecycleObserver(this.frontCamera, this.frameToken, this.effects);
        // The observer is registered before the bind task is queued.
        this.lifecycle.c().a(frameLifecycleObserver);
        // The bind task runs only when providerFuture completes, not during this call.
        providerFuture.a(new CameraBindTask2(atomicBoolean, this.context, providerFuture, providerRef, cameraRef, this.executor, this.lifecycle, this.analysisEnabled, this.frontCamera, this.frameToken, callEffectsProcessor, this.effects, this.faceRecord, this.imageState, (m0.T_2) this.analysisState, this.cameraState, (m0.T_2) this.stateHolder), e2.y_2.B(this.context));
        return new CameraUnbindEffect(atomicBoolean, this.lifecycle, frameLifecycleObserver, this.frontCamera, this.frameToken, cameraRef, this.executor, (m0.T_2) this.stateHolder, providerRef, callEffectsProcessor);
    }
}
