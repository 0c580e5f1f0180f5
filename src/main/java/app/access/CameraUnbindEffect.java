package app.access;

import android.os.Trace;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Camera teardown. active is cleared first so a bind task still waiting and the analyzer both stop
 * before resources are released.
 */
public final class CameraUnbindEffect implements DisposableEffectResult {
   public final AtomicBoolean active;
   public final androidx.lifecycle.t_2 lifecycleOwner;
   public final androidx.lifecycle.r_2 observer;
   public final boolean previewOnly;
   public final CallFrameToken frameToken;
   public final o3.s_2 analysis;
   public final ExecutorService executor;
   public final State previewReady;
   public final o3.s_2 provider;
   public final CallEffectsProcessor effects;

   public CameraUnbindEffect(AtomicBoolean active, androidx.lifecycle.t_2 lifecycleOwner, FrameLifecycleObserver observer, boolean previewOnly, CallFrameToken frameToken, o3.s_2 analysis, ExecutorService executor, MutableState previewReady, o3.s_2 provider, CallEffectsProcessor effects) {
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
      int cameraMode = 0;
      this.active.set(false);
      // Removed so the lifecycle no longer calls the frame observer after disposal.
      this.lifecycleOwner.c().f(this.observer);
      ((Function1) this.previewReady.getValue()).invoke(Boolean.FALSE);
      if (!this.previewOnly) {
         CallRelay instance = CallRelay.INSTANCE;
         CallRelay.stopIfCurrent(this.frameToken);
      }
      // Clear the analyzer
      z.B_2 imageAnalysis = (z.B_2) this.analysis.R;
      if (imageAnalysis != null) {
         synchronized (imageAnalysis.p) {
            z.E_2 analyzerHolder = imageAnalysis.o;
            analyzerHolder.c();
            synchronized (analyzerHolder.i0) {
               analyzerHolder.R = null;
               analyzerHolder.X = null;
            }
            if (imageAnalysis.q != null) {
               imageAnalysis.c = 2;
               imageAnalysis.n();
            }
            imageAnalysis.q = null;
         }
      }
      // Unbind the analysis use case from the camera provider
      z.B_2 boundAnalysis = (z.B_2) this.analysis.R;
      if (boundAnalysis != null) {
         O.f_2 cameraProvider = (O.f_2) this.provider.R;
         if (cameraProvider != null) {
            z.l0_2[] useCases = {boundAnalysis};
            Trace.beginSection(C.e_2.G("CX:unbind"));
            try {
               A2.c_2.g();
               z.r_2 cameraX = cameraProvider.d;
               if (cameraX != null) {
                  s.l_2 cameraConfig = cameraX.f;
                  if (cameraConfig == null) {
                     throw new IllegalStateException("CameraX not initialized yet.");
                  }
                  cameraMode = cameraConfig.b.e;
               }
               // cameraMode stays 0 when no CameraX instance exists. A mode of 2 throws out of
               // a(), which also skips the executor steps below.
               if (cameraMode == 2) {
                  throw new UnsupportedOperationException("Unbind usecase is not supported in concurrent camera mode, call unbindAll() first.");
               }
               cameraProvider.c.q(b3.n_2.R(Arrays.copyOf(useCases, 1)));
            } finally {
               Trace.endSection();
            }
         }
      }
      // Queued before shutdown(), which still runs tasks already submitted but accepts no new
      // ones.
      this.executor.execute(new D.d_2(12, this.effects));
      this.executor.shutdown();
   }
}
