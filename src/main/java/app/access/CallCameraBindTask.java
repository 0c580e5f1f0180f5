package app.access;

import android.content.pm.PackageManager;
import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.util.Size;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import app.work.WorkManager;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Binds a 320x240 analysis use case to the lifecycle owner and routes frames to FrameAnalyzer. If
 * active is already false when it runs, it does nothing at all.
 */
public final class CallCameraBindTask implements Runnable {
   public final AtomicBoolean active;
   public final Context context;
   public final ListenableFuture future;
   public final Ref.ObjectRef provider;
   public final Ref.ObjectRef analysis;
   public final ExecutorService executor;
   public final LifecycleOwner lifecycleOwner;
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

   public CallCameraBindTask(AtomicBoolean active, Context context, ListenableFuture future, Ref.ObjectRef provider, Ref.ObjectRef analysis, ExecutorService executor, LifecycleOwner lifecycleOwner, boolean frontCamera, boolean previewOnly, CallFrameToken frameToken, CallEffectsProcessor effects, VideoEffect videoEffect, FamilyFaceRecord face, MutableState failed, MutableState currentScene, MutableState picture, MutableState previewReady) {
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
      Ref.ObjectRef provider = this.provider;
      Intrinsics.checkNotNullParameter(provider, "$provider");
      Ref.ObjectRef analysis = this.analysis;
      Intrinsics.checkNotNullParameter(analysis, "$analysis");
      LifecycleOwner lifecycleOwner = this.lifecycleOwner;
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
            if (WorkManager.checkPermission(context, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
               throw new IllegalStateException("Check failed.");
            }
            // get() blocks until the provider is ready and can throw, which also lands in the
            // catch.
            ProcessCameraProvider cameraProvider = (ProcessCameraProvider) future.get();
            // Stored before binding so the unbind effect can still reach the provider if a later
            // step fails.
            provider.element = cameraProvider;
            // Low-resolution analysis use case at 320x240
            MutableOptionsBundle config = new ImageAnalysis.Builder().getMutableConfig();
            AspectRatioStrategy aspectRatioStrategy = AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY;
            // Target of 320 x 240 = 76,800 pixels per frame before effects and JPEG encoding.
            Size size = new Size(320, 240);
            ResolutionStrategy resolutionStrategy = new ResolutionStrategy(size, 3);
            ResolutionSelector resolutionSelector = new ResolutionSelector(aspectRatioStrategy, resolutionStrategy, 0);
            config.insertOption(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR, resolutionSelector);
            config.insertOption(ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, 0);
            OptionsBundle options = OptionsBundle.from(config);
            ImageAnalysisConfig analysisConfig = new ImageAnalysisConfig(options);
            ImageOutputConfig.validateConfig(analysisConfig);
            ImageAnalysis imageAnalysis = new ImageAnalysis(analysisConfig);
            // Shared so CameraUnbindEffect can clear this analyzer and unbind it.
            analysis.element = imageAnalysis;
            // Shared with the analyzer, whose R holds the time of the last processed frame.
            Ref.LongRef lastFrame = new Ref.LongRef();
            imageAnalysis.setAnalyzer(this.executor, new FrameAnalyzer(active, lastFrame, this.frontCamera, effects, this.videoEffect, face, context, this.previewOnly, frameToken, failed, (MutableState) currentScene, picture, (MutableState) previewReady));
            // Checked again because get() may have blocked while teardown cleared active.
            if (active.get()) {
               CameraSelector selector;
               if (this.frontCamera) {
                  selector = CameraSelector.DEFAULT_FRONT_CAMERA;
               } else {
                  selector = CameraSelector.DEFAULT_BACK_CAMERA;
               }
               Intrinsics.checkNotNull(selector);
               cameraProvider.bindToLifecycle(lifecycleOwner, selector, imageAnalysis);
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
