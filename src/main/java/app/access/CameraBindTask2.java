package app.access;

import android.content.Context;
import android.util.Size;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Binds a 320x240 analysis use case to the lifecycle owner and routes frames to FrameAnalyzer. If
 * active is already false when it runs, it does nothing at all.
 */
public final class CameraBindTask2 implements Runnable {
   public final AtomicBoolean active;
   public final Context context;
   public final B2.a_2 future;
   public final o3.s_2 provider;
   public final o3.s_2 analysis;
   public final ExecutorService executor;
   public final androidx.lifecycle.t_2 lifecycleOwner;
   public final boolean frontCamera;
   public final boolean previewOnly;
   public final CallFrameToken frameToken;
   public final CallEffectsProcessor effects;
   public final VideoEffect videoEffect;
   public final FamilyFaceRecord face;
   public final MutableState failed;
   public final State currentScene;
   public final MutableState picture;
   public final State previewReady;

   public CameraBindTask2(AtomicBoolean active, Context context, E.b_2 future, o3.s_2 provider, o3.s_2 analysis, ExecutorService executor, androidx.lifecycle.t_2 lifecycleOwner, boolean frontCamera, boolean previewOnly, CallFrameToken frameToken, CallEffectsProcessor effects, VideoEffect videoEffect, FamilyFaceRecord face, MutableState failed, MutableState currentScene, MutableState picture, MutableState previewReady) {
      this.active = active;
      this.context = context;
      this.future = future;
      this.provider = provider;
      this.analysis = analysis;
      this.executor = executor;
      this.lifecycleOwner = lifecycleOwner;
      this.frontCamera = frontCamera;
      this.previewOnly = previewOnly;
      this.frameToken = frameToken;
      this.effects = effects;
      this.videoEffect = videoEffect;
      this.face = face;
      this.failed = failed;
      this.currentScene = currentScene;
      this.picture = picture;
      this.previewReady = previewReady;
   }

   @Override
   public final void run() {
      AtomicBoolean active = this.active;
      Intrinsics.checkNotNullParameter(active, "$active");
      Context context = this.context;
      Intrinsics.checkNotNullParameter(context, "$context");
      Future future = this.future;
      Intrinsics.checkNotNullParameter(future, "$future");
      o3.s_2 provider = this.provider;
      Intrinsics.checkNotNullParameter(provider, "$provider");
      o3.s_2 analysis = this.analysis;
      Intrinsics.checkNotNullParameter(analysis, "$analysis");
      androidx.lifecycle.t_2 lifecycleOwner = this.lifecycleOwner;
      Intrinsics.checkNotNullParameter(lifecycleOwner, "$lifecycleOwner");
      CallFrameToken frameToken = this.frameToken;
      Intrinsics.checkNotNullParameter(frameToken, "$frameToken");
      CallEffectsProcessor effects = this.effects;
      Intrinsics.checkNotNullParameter(effects, "$effects");
      FamilyFaceRecord face = this.face;
      Intrinsics.checkNotNullParameter(face, "$face");
      MutableState failed = this.failed;
      Intrinsics.checkNotNullParameter(failed, "$failed$delegate");
      State currentScene = this.currentScene;
      Intrinsics.checkNotNullParameter(currentScene, "$currentScene$delegate");
      MutableState picture = this.picture;
      Intrinsics.checkNotNullParameter(picture, "$picture$delegate");
      State previewReady = this.previewReady;
      Intrinsics.checkNotNullParameter(previewReady, "$previewReady$delegate");
      // Teardown clears active; when it is already clear, no camera is bound and no failure is
      // reported.
      if (active.get()) {
         try {
            // Any result other than 0 goes to the catch below and is handled as a failed camera
            // start.
            if (e2.y_2.m(context, "android.permission.CAMERA") != 0) {
               throw new IllegalStateException("Check failed.");
            }
            // get() blocks until the provider is ready and can throw, which also lands in the
            // catch.
            O.f_2 cameraProvider = (O.f_2) future.get();
            // Stored before binding so the unbind effect can still reach the provider if a later
            // step fails.
            provider.R = cameraProvider;
            // Low-resolution analysis use case at 320x240
            B.j0_2 config = new N.e_2(4).b;
            M.a_2 aspectRatioStrategy = M.a_2.a;
            // Target of 320 x 240 = 76,800 pixels per frame before effects and JPEG encoding.
            Size size = new Size(320, 240);
            M.c_2 resolutionStrategy = new M.c_2(size, 3);
            M.b_2 resolutionSelector = new M.b_2(aspectRatioStrategy, resolutionStrategy, 0);
            config.r(B.a0_2.p, resolutionSelector);
            config.r(B.X_2.S, 0);
            B.p0_2 options = B.p0_2.e(config);
            B.X_2 analysisConfig = new B.X_2(options);
            B.a0_2.p(analysisConfig);
            z.B_2 imageAnalysis = new z.B_2(analysisConfig);
            // Shared so CameraUnbindEffect can clear this analyzer and unbind it.
            analysis.R = imageAnalysis;
            // Shared with the analyzer, whose R holds the time of the last processed frame.
            o3.r_2 lastFrame = new o3.r_2();
            imageAnalysis.C(this.executor, new FrameAnalyzer(active, lastFrame, this.frontCamera, effects, this.videoEffect, face, context, this.previewOnly, frameToken, failed, (MutableState) currentScene, picture, (MutableState) previewReady));
            // Checked again because get() may have blocked while teardown cleared active.
            if (active.get()) {
               z.o_2 selector;
               if (this.frontCamera) {
                  selector = z.o_2.b;
               } else {
                  selector = z.o_2.c;
               }
               Intrinsics.checkNotNull(selector);
               cameraProvider.c(lifecycleOwner, selector, imageAnalysis);
            }
            return;
         } catch (Exception e) {
            // Falls through to the failure handling below
         }
         // Any exception from the permission check, the provider or binding ends here: mark
         // failed, report no preview, and end the call unless preview-only.
         failed.setValue(Boolean.TRUE);
         ((Function1) previewReady.getValue()).invoke(Boolean.FALSE);
         if (!this.previewOnly) {
            CallRelay instance = CallRelay.INSTANCE;
            CallRelay.endCall(frameToken);
         }
      }
   }
}
