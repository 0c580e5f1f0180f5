/*
 * A CameraX image analyzer that turns camera frames into effect-processed JPEGs for a local
 * preview and, for calls, for the relay. Frames are throttled and encoded to JPEG. They are
 * decoded to a bitmap, run through the effects processor with the chosen effect, face record and
 * current scene, and then compressed again. The result becomes the preview picture, and the
 * previewReady callback is told whether one exists. It goes to CallRelay unless this is preview
 * only. It shares the active flag with CameraUnbindEffect, and stops doing work once the flag is
 * cleared or after a failure. A failure marks the session failed and ends the call.
 */
package app.access;

import kotlin.jvm.internal.Ref;
import androidx.camera.core.ImageAnalysis;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import androidx.camera.core.ImageProxy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FrameAnalyzer implements ImageAnalysis.Analyzer {
   public final AtomicBoolean active;
   /**
    * The time of the last processed frame, in elapsedRealtime milliseconds. It is shared by
    * reference so the throttle state outlives each call.
    */
   public final Ref.LongRef lastFrame;
   public final boolean frontCamera;
   public final CallEffectsProcessor effects;
   public final VideoEffect videoEffect;
   public final FamilyFaceRecord face;
   public final Context context;
   public final boolean previewOnly;
   public final CallFrameToken frameToken;
   public final MutableState failed;
   public final State currentScene;
   public final MutableState picture;
   public final State previewReady;

   public FrameAnalyzer(AtomicBoolean active, Ref.LongRef lastFrame, boolean frontCamera, CallEffectsProcessor effects, VideoEffect videoEffect, FamilyFaceRecord face, Context context, boolean previewOnly, CallFrameToken frameToken, MutableState failed, MutableState currentScene, MutableState picture, MutableState previewReady) {
      this.active = active;
      this.lastFrame = lastFrame;
      this.frontCamera = frontCamera;
      this.effects = effects;
      this.videoEffect = videoEffect;
      this.face = face;
      this.context = context;
      this.previewOnly = previewOnly;
      this.frameToken = frameToken;
      this.failed = failed;
      this.currentScene = currentScene;
      this.picture = picture;
      this.previewReady = previewReady;
   }

   @Override
   public final void analyze(ImageProxy image) {
      AtomicBoolean active = this.active;
      Intrinsics.checkNotNullParameter(active, "$active");
      Ref.LongRef lastFrame = this.lastFrame;
      Intrinsics.checkNotNullParameter(lastFrame, "$lastFrame");
      CallEffectsProcessor effects = this.effects;
      Intrinsics.checkNotNullParameter(effects, "$effects");
      FamilyFaceRecord face = this.face;
      Intrinsics.checkNotNullParameter(face, "$face");
      Context context = this.context;
      Intrinsics.checkNotNullParameter(context, "$context");
      CallFrameToken frameToken = this.frameToken;
      Intrinsics.checkNotNullParameter(frameToken, "$frameToken");
      MutableState failed = this.failed;
      Intrinsics.checkNotNullParameter(failed, "$failed$delegate");
      State currentScene = this.currentScene;
      Intrinsics.checkNotNullParameter(currentScene, "$currentScene$delegate");
      MutableState picture = this.picture;
      Intrinsics.checkNotNullParameter(picture, "$picture$delegate");
      State previewReady = this.previewReady;
      Intrinsics.checkNotNullParameter(previewReady, "$previewReady$delegate");
      try {
         // The monotonic clock keeps the throttle unaffected by wall-clock changes.
         long now = SystemClock.elapsedRealtime();
         // Once failed is set, every later frame returns here, so the failure path runs only once
         // per session.
         if (!active.get() || (Boolean) failed.getValue()) {
            return;
         }
         // Process at most one frame every 140 ms
         if (now - lastFrame.element < 140L) {
            // With the last frame at 1000 ms, a frame at 1100 ms is dropped (100 < 140) and one at
            // 1140 ms is processed. Dropped frames are still closed in the finally.
            return;
         }
         // The time is recorded before the work, so a frame that then fails still counts toward
         // the interval.
         lastFrame.element = now;
         byte[] frame = Helpers.frameJpeg(image, this.frontCamera);
         if (frame == null) {
            throw new IllegalStateException("No camera frame");
         }
         Bitmap bitmap = BitmapFactory.decodeByteArray(frame, 0, frame.length);
         if (bitmap == null) {
            throw new IllegalStateException("No camera image");
         }
         Bitmap processed;
         try {
            int scene = ((Number) currentScene.getValue()).intValue();
            if (!EncryptedPreferences.open(context, "family_permissions_v1").getBoolean("reduced_motion", false)) {
               ValueAnimator.areAnimatorsEnabled();
            }
            // A new bitmap is returned, and the input is recycled on both the success and failure
            // paths.
            processed = effects.applyEffect(bitmap, this.videoEffect, face, scene);
         } catch (Throwable t) {
            bitmap.recycle();
            // The input bitmap is freed before the error moves on to the outer failure handling.
            throw t;
         }
         bitmap.recycle();
         ByteArrayOutputStream stream = new ByteArrayOutputStream();
         try {
            // Quality 52 on the 0-100 JPEG scale. A false return is turned into an exception so it
            // takes the failure path.
            if (!processed.compress(Bitmap.CompressFormat.JPEG, 52, stream)) {
               throw new IllegalStateException("Check failed.");
            }
         } catch (Throwable t) {
            processed.recycle();
            throw t;
         }
         processed.recycle();
         byte[] jpeg = stream.toByteArray();
         // The flag is checked again because dispose may have run during the processing, and a
         // torn-down session must not get a new picture or send a frame.
         if (!active.get()) {
            return;
         }
         // The preview is decoded from the same bytes that are sent, so it shows what the other
         // side receives. A failed decode leaves the picture null and reports it as not ready.
         Bitmap decoded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
         AndroidImageBitmap preview;
         if (decoded != null) {
            preview = new AndroidImageBitmap(decoded);
         } else {
            preview = null;
         }
         picture.setValue(preview);
         ((Function1) previewReady.getValue()).invoke((AndroidImageBitmap) picture.getValue() != null);
         if (this.previewOnly) {
            return;
         }
         CallRelay instance = CallRelay.INSTANCE;
         CallRelay.sendFrame(jpeg, frameToken);
      } catch (Exception e) {
         // Errors after dispose are ignored, so teardown does not get a second end-call or a
         // failed state.
         if (active.get()) {
            picture.setValue(null);
            failed.setValue(Boolean.TRUE);
            ((Function1) previewReady.getValue()).invoke(Boolean.FALSE);
            if (!this.previewOnly) {
               CallRelay instance = CallRelay.INSTANCE;
               // Preview-only sessions never started a relay, so only call sessions are ended
               // here.
               CallRelay.endCall(frameToken);
            }
         }
      } finally {
         // Each ImageProxy is closed on every path, including throttled and inactive frames.
         // CameraX sends no further images for analysis while one is still open.
         image.close();
      }
   }
}
