/*
 * Tears down a camera session when its disposable effect leaves composition. The shared active
 * flag is cleared first, so frame callbacks still running check it and drop their work. Next, the
 * lifecycle observer is removed and the preview is reported as not ready. Unless the session was
 * preview only, the relay for this frame token is stopped. The image analyzer is then detached
 * under the analysis locks, and the analysis use case is unbound from the camera provider. Closing
 * the effects processor is queued on the executor before shutdown, so it still runs after earlier
 * queued work.
 */
package app.access;

import kotlin.jvm.internal.Ref;
import android.os.Trace;
import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageAnalysisAbstractAnalyzer;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraUnbindEffect implements DisposableEffectResult {
   public final AtomicBoolean active;
   public final LifecycleOwner lifecycleOwner;
   public final LifecycleObserver observer;
   /**
    * When true, no relay was started for this session, so dispose skips stopping it.
    */
   public final boolean previewOnly;
   public final CallFrameToken frameToken;
   public final Ref.ObjectRef analysis;
   public final ExecutorService executor;
   public final State previewReady;
   /**
    * Both refs may still be null if setup did not finish; each step below checks for that.
    */
   public final Ref.ObjectRef provider;
   public final CallEffectsProcessor effects;

   public CameraUnbindEffect(AtomicBoolean active, LifecycleOwner lifecycleOwner, FrameLifecycleObserver observer, boolean previewOnly, CallFrameToken frameToken, Ref.ObjectRef analysis, ExecutorService executor, MutableState previewReady, Ref.ObjectRef provider, CallEffectsProcessor effects) {
      this.active = active;
      this.lifecycleOwner = lifecycleOwner;
      this.observer = observer;
      this.previewOnly = previewOnly;
      this.frameToken = frameToken;
      this.analysis = analysis;
      this.executor = executor;
      this.previewReady = previewReady;
      this.provider = provider;
      this.effects = effects;
   }

   @Override
   public final void dispose() {
      // The mode stays 0 when the provider has no CameraX, so the concurrent-mode check below
      // passes.
      int cameraMode = 0;
      // This must come first. FrameAnalyzer returns early or skips publishing once it sees the
      // flag false, even mid-frame.
      this.active.set(false);
      this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
      ((Function1) this.previewReady.getValue()).invoke(Boolean.FALSE);
      if (!this.previewOnly) {
         CallRelay instance = CallRelay.INSTANCE;
         // The stop is keyed to this session's token, so a newer call that replaced it is left
         // running.
         CallRelay.stopIfCurrent(this.frameToken);
      }
      // Clear the analyzer
      ImageAnalysis imageAnalysis = (ImageAnalysis) this.analysis.element;
      if (imageAnalysis != null) {
         synchronized (imageAnalysis.mAnalysisLock) {
            // The holder's analyzer and executor are cleared under its own lock, nested inside the
            // analysis lock, so a frame being delivered cannot see half-cleared fields.
            ImageAnalysisAbstractAnalyzer analyzerHolder = imageAnalysis.mImageAnalysisAbstractAnalyzer;
            analyzerHolder.clearCache();
            synchronized (analyzerHolder.mAnalyzerLock) {
               analyzerHolder.mSubscribedAnalyzer = null;
               analyzerHolder.mUserAnalyzerExecutor = null;
            }
            // The state update and notification happen only when an analyzer had been attached.
            if (imageAnalysis.mSubscribedAnalyzer != null) {
               imageAnalysis.mState = 2;
               imageAnalysis.notifyState();
            }
            imageAnalysis.mSubscribedAnalyzer = null;
         }
      }
      // Unbind the analysis use case from the camera provider
      ImageAnalysis boundAnalysis = (ImageAnalysis) this.analysis.element;
      if (boundAnalysis != null) {
         ProcessCameraProvider cameraProvider = (ProcessCameraProvider) this.provider.element;
         if (cameraProvider != null) {
            UseCase[] useCases = {boundAnalysis};
            // The trace section always gets its endSection in the finally, even when a check below
            // throws.
            Trace.beginSection(PinCheck.traceLabel("CX:unbind"));
            try {
               // This throws off the main thread, so dispose must run there.
               Threads.checkMainThread();
               CameraX cameraX = cameraProvider.mCameraX;
               if (cameraX != null) {
                  Camera2CameraFactory cameraConfig = cameraX.mCameraFactory;
                  if (cameraConfig == null) {
                     throw new IllegalStateException("CameraX not initialized yet.");
                  }
                  cameraMode = cameraConfig.mCameraCoordinator.mCameraOperatingMode;
               }
               // Mode 2 is refused with the exception's message instead of unbinding.
               if (cameraMode == 2) {
                  throw new UnsupportedOperationException("Unbind usecase is not supported in concurrent camera mode, call unbindAll() first.");
               }
               // Only this analysis use case is unbound; any other use cases on the lifecycle
               // camera stay bound.
               cameraProvider.mLifecycleCameraRepository.unbind(CollectionsKt.listOf(Arrays.copyOf(useCases, 1)));
            } finally {
               Trace.endSection();
            }
         }
      }
      // An ExecutorService still runs tasks submitted before shutdown, so the close is queued
      // first. Reversing these two lines would cause the submission to be rejected.
      this.executor.execute(new EffectsCloseTask(12, this.effects));
      this.executor.shutdown();
   }
}
